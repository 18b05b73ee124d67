/*
 * Refetches the current cart from the cart services with the connected session and configured
 * country, then replaces the cart state's cart with the mapped result.
 */
package app.cart

import app.state2.ConnectedConfState

class CartUpdateJob(private val cartBM: CartBMImpl, private val info: ConnectedConfState) {
    suspend fun run() {
        val s = info.connectedState
        val c = info.confState
        val cartState = cartBM.cartState
        val cart = CartMapper.toCart(cartBM.cartServices.fetchCartInfos(country = c.country, cartId = cartState.cartId, session = s))
        cartState.cart = cart
    }
}
