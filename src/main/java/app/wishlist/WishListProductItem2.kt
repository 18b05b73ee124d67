/*
 * Shows one wish-list product as a list row. A view state holds the product and an availability
 * value. The UI factory builds a cart-style view from that state's add-to-cart button, labels,
 * prices, size, image and the open and delete callbacks. That view is the proxy, and the EAN is
 * the row's key.
 */
package app.wishlist

import app.components.ProductViewState
import app.factory.ServiceLocator
import app.lookbook.ActionLambda
import app.screens.WebCallbackAction
import com.misavo.models.shop.WishListProduct
import credits.BaseProductPresenter
import screens.shop.ProductSelection
import screens.shop.getWishListStatus
import screens.shop.isAvailable

class WishListProductItem2(
    val product: WishListProduct,
    openProduct: ActionCallback,
    delete: WebCallbackAction,
) : BaseProductPresenter(2) {

    private val productState = ProductViewState(null, true).apply {
        setProduct(product)
        if (isAvailable(product)) {
            availability.setValue(false)
        }
    }

    private val cartAction = ServiceLocator.uiFactory.createReturnDraft(
        productState.addToCartButton,
        if (!isAvailable(product)) {
            if (product.getWishListStatus() == ProductSelection.SelectionSingle)
                ServiceLocator.stringResources.getSelectSizeText()
            else
                ServiceLocator.stringResources.getNotifyText()
        } else null,
        ServiceLocator.stringResources.brandLabel() + " " + product.label,
        product.label,
        product.displayCrossedOutPrice,
        delete,
        openProduct,
        product.displayPrice,
        ServiceLocator.stringResources.sizeLabel() + " " + product.size,
        product.imageUrl,
    )

    override val deleteAction = ActionLambda(11, delete)
    /**
     * The EAN tells the items of the list apart.
     */
    override val key get() = product.ean
    override val proxy get() = cartAction
}
