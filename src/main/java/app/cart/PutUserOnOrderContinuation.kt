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
     * The prices response is discarded and cartState is not updated here. A null packagingState is
     * passed through as is.
     */
    suspend operator fun invoke() {
        cartBM.cartServices.getCartPrices(stateSnapshot.country, cartBM.cartState.cartId, packagingState)
    }
}
