/*
 * Shows one sale category as an option sub-row titled with its title. A tap on it goes to the
 * given dispatch function.
 */
package screens.shop

import app.cms.blocks.SaleCategory
import app.factory.ServiceLocator
import app.feed.DispatchFunction
import app.screens.WebCallbackAction

class SaleCategoryItem(
    val saleCategory: SaleCategory,
    onOpenCategory: DispatchFunction
) : BaseOptionsPresenter() {

    override val proxy: OptionsView.OptionsSubView =
        ServiceLocator.sessionService.createOptionsSubView(
            saleCategory.title,
            WebCallbackAction(8, onOpenCategory, this))
}
