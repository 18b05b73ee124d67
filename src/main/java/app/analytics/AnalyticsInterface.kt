/*
 * Declares the tracking events the app reports: cart and price changes, checkout steps, delivery
 * and country choices, product and variant views, wish-list changes, searches, login state, plus a
 * switch that turns tracking on or off. Six members suspend: they load variants for cart items or
 * send cart and checkout events. The rest are plain callbacks that return nothing. Defaults holds
 * a static helper that turns a checkout step with a bit mask into a trackCheckoutStepSuspend call.
 */
package app.analytics

import com.misavo.models.cart.Cart
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.config.Country
import com.misavo.models.delivery.DeliverySelection
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant
import com.misavo.models.shop.WishListProduct

/**
 * The app's tracking events. The suspend members follow the Kotlin suspend form for their Java
 * callers: they return either the result or the suspended marker, and a later result arrives
 * through the continuation.
 */
interface AnalyticsInterface {
    companion object

    object Defaults {
        /**
         * JvmStatic lets Java callers call this on Defaults directly. force is true only when bit
         * 0x10 of mask is clear: mask 0 or 0x03 gives true, while 0x10 or 0x13 gives false. flag
         * and cart pass through unchanged, items is ignored, and the delivery selection is always
         * null.
         */
        @JvmStatic
        suspend fun checkoutStepDefault(
            analytics: AnalyticsInterface,
            step: Int,
            flag: String,
            cart: Cart,
            items: List<*>?,
            mask: Int,
        ) = analytics.trackCheckoutStepSuspend(step, flag, cart, (mask and 0x10) == 0, null)
    }

    suspend fun checkoutStarted(cart: Cart)

    suspend fun loadVariantsSuspend(cartItems: List<ProductCartItem>): List<Variant>

    fun onCartCleared()

    /**
     * Quantity may be null, unlike the other arguments.
     */
    fun onCartItemChanged(cart: Cart, mode: Boolean, variant: Variant, quantity: Int?)

    fun onCartItemPriceChanged(oldPrice: Double, item: ProductCartItem)

    fun onCartItemRemoved(item: ProductCartItem)

    fun onCartItemPriced(price: Double, item: ProductCartItem)

    fun onCartTotalChanged(cart: Cart, total: Double)

    fun onCheckoutCompleted()

    fun onCheckoutStepViewed(step: Int, flag: String, pageTitle: String, cart: Cart, delivery: DeliverySelection?)

    fun onCountrySelected(countryCode: Country)

    fun onDeliverySelected(cart: Cart, deliverySelection: DeliverySelection?, previousValue: String?)

    fun onFilterApplied(filterName: String, id: Int, stepName: String, shown: Boolean)

    fun onListViewed(title: String, items: ArrayList<Product>)

    fun onLoginStateChanged(method: String, status: Boolean)

    fun onOrderTracked(orderNumber: String, price: ArrayList<Product>)

    fun onProductImpression(item: Product, index: Int)

    fun onProductRemoved(item: Product, listIndex: Int?)

    fun onProductViewed(item: Product, listIndex: Int?)

    fun onScreenClosed()

    fun onSearchQueried(query: String)

    fun onTrackingError(e: Exception)

    fun onVariantAddedToCart(variant: Variant)

    fun onVariantAddedToWishList(variant: Variant)

    fun onVariantDeselected(variant: Variant)

    fun onVariantDetailViewed(variant: Variant)

    fun onVariantFavorited(variant: Variant)

    fun onVariantImpression(variant: Variant)

    fun onVariantRemoved(variant: Variant)

    fun onVariantRemovedFromWishList(variant: Variant)

    fun onVariantSelected(variant: Variant)

    fun onVariantShared(variant: Variant)

    /**
     * The chosen variant arrives under the name size, and the second argument is a string named
     * weight.
     */
    fun onVariantSizeChosen(size: Variant, weight: String)

    fun onVariantViewed(variant: Variant)

    fun onWishListAddedToCart(cart: Cart, wishListProduct: WishListProduct, wishListIndex: Int?)

    fun onWishListProductAdded(wishListProduct: WishListProduct)

    fun onWishListProductRemoved(wishListProduct: WishListProduct)

    fun onWishListProductViewed(wishListProduct: WishListProduct)

    fun onSessionStarted()

    fun trackIndexedEvent(index: Int, name: String)

    fun setTrackingEnabled(enabled: Boolean)

    suspend fun cartViewed(cart: Cart, variants: List<*>)

    /**
     * When force is false, it comes from checkoutStepDefault with bit 0x10 set in its mask.
     */
    suspend fun trackCheckoutStepSuspend(
        step: Int,
        flag: String,
        cart: Cart,
        force: Boolean,
        deliverySelection: DeliverySelection?,
    )

    suspend fun trackVariantsSuspend(variants: List<String>)

    /**
     * The nullable result means callers must handle a cart item that yields no variant.
     */
    suspend fun variantFromCartItem(item: ProductCartItem): Variant?
}
