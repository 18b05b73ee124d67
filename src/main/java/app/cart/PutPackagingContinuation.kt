/*
 * Holds the arguments for one packaging update. When invoked, it sends the packaging ids for the
 * current cart through the cart business object's services and stores the returned cart in its
 * cartState.
 */
package app.cart

import app.state2.ConfState
import app.state2.ConnectedState

class PutPackagingContinuation(cartBusinessImpl: CartBMImpl,
    stateSnapshot: ConfState,
    packagingState: ConnectedState,
    packagingIds: List<String>) {
    private val cartBM: CartBMImpl
    private val stateSnapshot: ConfState
   private val extraState: ConnectedState
    private val packagingIds: List<String>

    init {this.cartBM = cartBusinessImpl;this.stateSnapshot = stateSnapshot;this.extraState = packagingState;this.packagingIds = packagingIds}

    suspend operator fun invoke() {
        // The cart id is read from cartState when invoked, not when constructed.
        val packagingCart = cartBM.cartServices.putPackaging(stateSnapshot.country, extraState, cartBM.cartState.cartId, packagingIds).toModelObject()
        cartBM.cartState.cart = packagingCart
    }
}
