/*
 * Runs cart server calls for the current cart. Each method sends the country from confState, the
 * cart id from cartState and the connected state to CartApi, converts the reply with toModelObject
 * and stores it as cartState.cart. If a call throws, the stored cart stays as it was.
 */
package app.cart

import app.analytics.AnalyticsInterface
import app.cart.request.CartApi
import app.state2.CartState
import app.state2.ConfState
import app.state2.ConnectedState
import app.state2.RootState
import app.util.AppContainer
import com.misavo.models.cart.Credit
import com.misavo.models.cart.PromoCode
import combinedata.BaseRepository

class CartSynchronizer(
    name: String,
    rootState: RootState,
    cartState: CartState,
) : BaseRepository(name) {
    private val cartState: CartState = cartState
    /**
     * The `!!` throws if AppContainer.instance is still null when this synchronizer is built, so
     * the container must be set up first.
     */
    private val cartServices: CartApi = AppContainer.instance!!.get(CartApi::class)
    private val segment: AnalyticsInterface = AppContainer.instance!!.get(AnalyticsInterface::class)

    /**
     * Sends the credit's code string, while the other methods send ids.
     */
    suspend fun applyCreditCode(confState: ConfState, state: ConnectedState, code: Credit) {
        cartState.cart = cartServices.applyCode(
            confState.country,
            cartState.cartId,
            code.code,
            state,
        ).toModelObject()
    }

    /**
     * Goes through CartApi.removeCredit with the credit's id; its arguments take state before the
     * cart id, unlike applyCode.
     */
    suspend fun applyCreditId(confState: ConfState, state: ConnectedState, code: Credit) {
        cartState.cart = cartServices.removeCredit(
            confState.country,
            state,
            cartState.cartId,
            code.id
        ).toModelObject()
    }

    suspend fun applyPromoCode(confState: ConfState, state: ConnectedState, code: PromoCode) {
        cartState.cart = cartServices.removeOperation(
            confState.country,
            state,
            cartState.cartId,
            code.id
        ).toModelObject()
    }

    /**
     * Sends the promo id to CartApi.removeCode.
     */
    suspend fun removePromoCode(confState: ConfState, state: ConnectedState, code: PromoCode) {
        cartState.cart = cartServices.removeCode(
            confState.country,
            state,
            cartState.cartId,
            code.id
        ).toModelObject()
    }

    /**
     * Sends message as the gift message, then reports the same message to analytics with true on
     * success or false on failure; the error is rethrown.
     */
    suspend fun submitCart(confState: ConfState, state: ConnectedState, message: String) {
        try {
            val packagingCart =
                cartServices.updateGiftMessage(confState.country, cartState.cartId, message, state)
                    .toModelObject()
            segment.onLoginStateChanged(message, true)
            // Assigned after the analytics call, so if onLoginStateChanged(true) throws, the new
            // cart is dropped and the catch reports false.
            cartState.cart = packagingCart
        } catch (error: Exception) {
            segment.onLoginStateChanged(message, false)
            throw error
        }
    }

}
