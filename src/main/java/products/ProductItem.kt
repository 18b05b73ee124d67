/*
 * Wraps one product block as a presenter whose proxy is a label item from the UI factory; the
 * label shows name, price and crossed-out price, plus the coming-soon text only for coming-soon
 * products.
 */
package products

import app.factory.ServiceLocator
import app.lookbook.LookBook
import app.screens.ScreenActionHandler
import app.serialization.SwitchedFunction0
import credits.BaseProductPresenter

internal class ProductItem(product: LookBook.Block.Product2, color: String?, openProductDetail: ScreenActionHandler) : BaseProductPresenter(29) {
    val item = ServiceLocator.uiFactory.createBreadcrumb(
        ProductLabel.Label(product.name, if (product.comingSoon) ServiceLocator.strings.comingSoonText() else null, product.displayPrice, product.displayCrossedOutPrice),
        product.link?.let { SwitchedFunction0(openProductDetail, it) },
        color
    )

    override val proxy get() = item
}
