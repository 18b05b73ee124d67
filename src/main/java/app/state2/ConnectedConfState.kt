package app.state2

import app.cart.AccountStore
import app.cart.UserAddressesBMImpl
import app.cart.GivingPaymentHandler
import com.misavo.models.config.Country

class ConnectedConfState(
    rootState: RootState,
    override val connectedState: ConnectedState,
    override val confState: ConfState
): ConnectedConfState2 {
    override fun connected(): ConnectedState = connectedState
    override fun conf(): ConfState = confState

    override fun currentCountry(): Country = confState.country

    override val paymentActions: AccountStore
    override val deliveryActions: UserAddressesBMImpl
    override val orderActions: GivingPaymentHandler

    init {
        // The key is the session id followed by the conf key. It changes with a new session or
        // with any change of brand, market, language or currency.
        val key = "${connectedState.userId}_${confState.key}"
        paymentActions = AccountStore(key, rootState, this)
        deliveryActions = UserAddressesBMImpl(key, rootState, this)
        orderActions = GivingPaymentHandler(key, rootState, this)
    }

    /** The connected user's store (its user infos are currentUser), as the main model reads it. */
    val userStore: AccountStore get() = paymentActions

    /**
     * The session and the configuration under the names the basket model hands them to the cart's account attach
     * (CartBMImpl.attachAccount before the Global-e checkout).
     */
    val accountId: ConnectedState get() = connectedState
    val authToken: ConfState get() = confState
}
