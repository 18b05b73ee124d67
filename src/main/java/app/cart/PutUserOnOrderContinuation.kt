package app.cart

import app.state2.ConfState
import app.state2.ConnectedState

class PutUserOnOrderContinuation(cartBusinessImpl: CartBMImpl,
    packagingState: ConnectedState?,
    stateSnapshot: ConfState
) {
    private val cartBM: CartBMImpl
    private val packagingState: ConnectedState?
    private val stateSnapshot: ConfState

    init {this.cartBM = cartBusinessImpl;this.packagingState = packagingState;this.stateSnapshot = stateSnapshot}

    /**
     * Attaches the connected user to the cart; the response is discarded and cartState is not
     * updated here. Without a connected user there is nobody to attach.
     */
    suspend operator fun invoke() {
        val connectedState = packagingState ?: return
        cartBM.cartServices.getCartPrices(stateSnapshot.country, cartBM.cartState.cartId, connectedState)
    }
}
