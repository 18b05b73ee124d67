/*
 * Sends one cart item's customization to the server and replaces the owner's cart with the mapped
 * response.
 */
package app.cart

import app.state2.CartState
import app.state2.ConfState
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.CustomizationSelection

class SetCustomizationAction(
    private val owner: CartBMImpl,
    private val cartContext: ConfState,
    private val item: ProductCartItem,
    private val selection: CustomizationSelection?
) {
  suspend operator fun invoke() {
        val cartState: CartState = owner.cartState
        val country = cartContext.country
        // A null selection sends null for every customization field. The item is identified by the
        // cart's cartId and item.id.
        val cart = owner.cartServices.setCustomization(
            country,
            cartState.cartId,
            item.id,
            selection?.message,
            selection?.color,
            selection?.position,
            selection?.type,
            selection?.format
        )
        cartState.cart = CartMapper.toCart(cart)
    }
}
