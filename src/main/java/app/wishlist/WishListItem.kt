/*
 * Turns one WishListProduct into a list presenter. It builds a product view state bound to the
 * bottom sheet, keys the item by EAN and exposes delete as the delete handler. It then creates the
 * row item through ServiceLocator, using localized color, size and selection-status labels.
 */
package app.wishlist

import app.components.ProductViewState
import app.factory.ServiceLocator
import app.screens.ActionRunner
import app.screens.DispatchingFunction0
import app.ui.ActionCallback
import app.ui.ScreenPresenter
import com.misavo.models.shop.WishListProduct
import credits.BaseProductPresenter
import screens.shop.ProductSelection
import screens.shop.getWishListStatus

/**
 * Wishlist item
 *
 * @property product WishListProduct
 * @property delete ActionCallback
 * @constructor
 */
class WishListItem(
    private val product: WishListProduct,
    bottomSheet: ScreenPresenter,
    openProduct: DispatchingFunction0,
    private val delete: ActionCallback,
    share: ActionRunner
) : BaseProductPresenter(3)
{
    /**
     * This must be declared before proxy, which reads its addToCartButton, because property
     * initializers run top to bottom.
     */
    val bottomSheet: ProductViewState = ProductViewState(bottomSheet, true, null, null, 20)
    .also {
        it.update(product)
    }

    /**
     * The key is the EAN, so two products with the same EAN get the same key.
     */
    override val key: Any?
        get() = product.ean

    override val onDelete: () -> Any?
        get() = delete

    /**
     * Return the wishlist item
     *
     * @return WishListViewScope
     */
    override val proxy : WishListViewScope =
        with(ServiceLocator.strings) {
            ServiceLocator.items.wishListProduct(
                this@WishListItem.bottomSheet.addToCartButton,
                "${colorLabel()} : ${product.color}",
                product.imageUrl,
                product.label,
                product.displayCrossedOutPrice,
                delete,
                openProduct,
                share,
                when (getWishListStatus(product)) {
                    // A single selection gives an empty label, which differs from the null given
                    // for any status not listed here.
                    ProductSelection.SelectionSingle -> ""
                    ProductSelection.SelectionUnknown -> unknownSelectionLabel()
                    ProductSelection.SelectionMultiple -> multipleSelectionLabel()
                    else -> null
                },
                product.displayPrice,
                "${sizeLabel()} : ${product.size}"
            )
        }

}
