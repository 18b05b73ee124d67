package app.state2

import app.cart.AccountStore
import app.cart.UserAddressesBMImpl
import app.cart.GivingPaymentHandler

/**
 * What screens need of a logged-in user's state within the chosen configuration; implemented by
 * [ConnectedConfState].
 */
interface ConnectedConfState2 : CountryProvider {
    val connectedState: ConnectedState
    val confState: ConfState
    val paymentActions: AccountStore
    val deliveryActions: UserAddressesBMImpl
    val orderActions: GivingPaymentHandler

    fun connected(): ConnectedState
    fun conf(): ConfState
}
