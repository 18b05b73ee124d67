/*
 * When invoked, removes one item from the current cart by setting its quantity to zero. The cart
 * the server returns then replaces the one in the cart business object's cartState.
 */
package app.cart

import app.state2.ConfState
import com.misavo.models.cart.ProductCartItem

class RemoveCartItemContinuation(cartBusinessImpl: CartBMImpl,
    stateSnapshot: ConfState,
    item: ProductCartItem
) {
    private val cartBM: CartBMImpl
    private val stateSnapshot: ConfState
    private val item: ProductCartItem

    init {this.cartBM = cartBusinessImpl;this.stateSnapshot = stateSnapshot;this.item = item}

    suspend operator fun invoke() {
        val packagingCart = cartBM.cartServices.setQuantity(stateSnapshot.country, cartBM.cartState.cartId, item.id, 0).toModelObject()
        cartBM.cartState.cart = packagingCart
    }
}
