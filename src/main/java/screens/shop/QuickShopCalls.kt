package screens.shop

import com.misavo.models.shop.Product
import com.misavo.states.getRootState

/*
 * The quick shop's calls (QuickShop, WishListTask) under the names they give them.
 */

/**
 * QuickShop.checkAvailability's form: whether the product's selected size is in the shopper's wish list
 * (null when no shopper is connected); false gives the pop-in its add-to-wish-list action.
 */
suspend fun CustomizationRepository.isAvailable(product: Product): Boolean? = modifyCustomization(product)

/**
 * WishListTask's form: the product's selected colour and size go into the connected shopper's wish list (as
 * app.account.WishlistStore.addToWishlist adds a Product); a failure throws, so nothing is tracked or shown.
 */
@Suppress("UnusedReceiverParameter")
suspend fun CustomizationRepository.checkProduct(product: Product?) {
    val p = product ?: return
    getRootState().connectedConfState?.paymentActions?.addItemAlert(p, p.selectedVariant, p.selectedVariant.selectedItem)
}

/** WishListTask's form: a message with no button on the quick shop's snackbar. */
fun app.ui.PriceState.show(text: String) = show(text, null)

/**
 * WishListTask's form: once the wish list changed, the pop-in's wish-list action is worked out again for the
 * product shown (QuickShopProductTask's job).
 */
suspend fun QuickShop.refreshButtons() {
    product?.let { QuickShopProductTask(this, it).run() }
}
