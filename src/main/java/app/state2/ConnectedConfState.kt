package app.state2

import app.cart.AccountStore
import app.cart.AddressStore
import app.cart.GivingPaymentHandler
import com.misavo.models.config.Country

class ConnectedConfState(
    rootState: RootState,
    val connectedState: ConnectedState,
    val confState: ConfState
): ConnectedConfState2, ButtonsSpec, CountryProvider {
    override fun connected(): ConnectedState = connectedState
    override fun conf(): ConfState = confState

    override fun currentCountry(): Country = confState.country

    val paymentActions: AccountStore
    val deliveryActions: AddressStore
    val orderActions: GivingPaymentHandler

    init {
        // The key is the session id followed by the conf key. It changes with a new session or
        // with any change of brand, market, language or currency.
        val key = "${connectedState.sessionId}_${confState.key}"
        paymentActions = AccountStore(key, rootState, this)
        deliveryActions = AddressStore(key, rootState, this)
        orderActions = GivingPaymentHandler(key, rootState, this)
    }
}
