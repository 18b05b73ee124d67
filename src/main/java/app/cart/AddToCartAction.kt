/*
 * Adds products to the current cart through the cart services, then maps the returned data to a
 * cart and stores it on the shared cart state.
 */
package app.cart

import app.state2.ConfState
import com.misavo.models.shop.CustomizationSelection

class AddToCartAction(
    val cartBM: CartBMImpl,
    val input: ConfState,
    val keepExisting: Boolean,
    val productIds: List<String>,
    val customization: CustomizationSelection?,
    val variantId: Long?
) {
    suspend fun execute() {
        // Logic to add item to cart
        val cartState = cartBM.cartState
        val input = this.input
        // When customization is null, each of its five fields is sent as null. keepExisting is
        // passed through unchanged.
        val infos = cartBM.cartServices.addToCart(
            country = input.country,
            cartId = cartState.cartId,
            keepExisting = keepExisting,
            productIds = productIds,
            customization = customization?.message,
            customColor = customization?.color,
            position = customization?.position,
            type = customization?.type,
            format = customization?.format,
            variantId = variantId,
        )

        val cart = CartMapper.toCart(infos)
        // Overwrites the stored cart with the mapped response rather than merging into it.
        cartState.cart = cart
    }
}
