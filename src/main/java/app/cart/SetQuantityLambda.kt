/*
 * Sends one product's new quantity to the cart service, using the request's country and the
 * owner's current cart id.
 */
package app.cart

import app.state2.ConfState

/** fetch the basket with an updated quantity */
class SetQuantityLambda(
    private val owner: CartBMImpl,
    private val request: ConfState,
    private val productId: String,
    private val quantity: Int,
) {
    suspend operator fun invoke() {
        // If the service call or mapping throws, the assignment never runs and the previous cart
        // is kept.
        owner.cartState.cart = CartMapper.toCart(
            owner.cartServices.setQuantity(request.country, owner.cartState.cartId, productId, quantity),
        )
    }
}
