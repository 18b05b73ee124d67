/*
 * Updates one e-card item's value through the cart services for the current cart id and country,
 * then stores the mapped response as the cart state's cart.
 */
package app.cart

import app.state2.ConfState

class CartEcardUpdateJob(private val cartBM: CartBMImpl, private val ecardRequest: ConfState, private val ecardId: String, private val ecardValue: String) {
    suspend fun run() {
        val cartState = cartBM.cartState
        val cart = CartMapper.toCart(cartBM.cartServices.updateEcardItem(country = ecardRequest.country, cartId = cartState.cartId, itemId = ecardId, value = ecardValue))
        cartState.cart = cart
    }
}
