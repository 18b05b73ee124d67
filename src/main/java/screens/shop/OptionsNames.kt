package screens.shop

import app.factory.UiFactory
import app.screens.WebCallbackAction

/** The sub-row contract of a sale category list, under the name its rows (LabelItem) implement. */
typealias OptionsSubView = OptionsView.OptionsSubView

/** The one-label row of a sale category ([SaleCategoryItem]): its title and the tap that opens it. */
fun UiFactory.createOptionsSubView(label: String, onTap: WebCallbackAction): LabelItem = LabelItem(label, onTap)
