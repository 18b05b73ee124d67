/*
 * Removes the cart's message through the cart services and stores the mapped cart that comes back
 * on the shared cart state.
 */
package app.cart

import app.state2.ConfState

class DeleteMessageAction(val cartBM: CartBMImpl, val input: ConfState) {
    suspend fun execute() {
        val cartState = cartBM.cartState
        val input = this.input

        val infos = cartBM.cartServices.deleteMessage(
            country = input.country,
            cartId = cartState.cartId,
        )

        val cart = CartMapper.toCart(infos)
        cartState.cart = cart
    }
}
