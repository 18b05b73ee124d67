package shop.ui

import app.factory.ServiceLocator
import app.factory.UiFactory
import app.ui.binding.IconTextRowBinding
import android.widget.LinearLayout

/** The rows of the product page's info sections (CSR certifications, HTML texts) are made by the UI factory. */
val ServiceLocator.itemFactory: UiFactory get() = uiFactory

/** An HTML text row whose link taps go to [onClickLink] (true: handled). */
fun UiFactory.createHtmlTextItem(htmlText: String, onClickLink: (String) -> Boolean): HtmlTextRow =
    HtmlTextRow(htmlText, onClickLink)

/** The row's root layout, as IconLabelItem names it. */
val IconTextRowBinding.rootLayout: LinearLayout get() = rootView

/** An icon + label row (IconLabelItem) as the CSR section builds it. */
interface LabelRowItem

/** An HTML text row (HtmlTextRow) as HtmlTextItem builds it. */
interface HtmlRowItem
