/*
 * Sends the message and its occasion for the current cart id to the cart service, then replaces
 * the cart state's cart with the mapped response.
 */
package app.cart

import app.state2.ConfState

class SaveMessageContinuation(
    private val cartBM: CartBMImpl,
    private val context: ConfState,
    private val message: String,
    private val messageType: String
) {
    suspend fun run() {
        cartBM.cartState.cart = CartMapper.toCart(
            cartBM.cartServices.saveMessage(
                country = context.country,
                cartId = cartBM.cartState.cartId,
                messages = message,
                occasion = messageType
            )
        )
    }
}
