/*
 * Gives an account's order state and a flow of the credit to use next, both taken from the payment
 * store once at construction; each emission of the credits state is filtered and sorted anew.
 */
package app.account

import kotlinx.datetime.Clock
import app.cart.AccountStore
import app.orders.OrderState
import app.state2.ConnectedConfState
import com.misavo.models.cart.Credit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CreditsRepository(
    private val context: CoroutineContext,
    connectedConfState: ConnectedConfState
) : SettingsSource, CoroutineScope {
    private val settings: OrderState
    private val settingsFlow: Flow<Credit?>

    init {
        val account: AccountStore = connectedConfState.paymentActions
        settings = account.orderState
        // The first of the credits that are neither used nor expired, ordered by expiration date
        // (null before the credits are loaded or when none is valid)
        settingsFlow = account.creditsState.flow.map { list: List<Credit>? ->
            val credits = mutableListOf<Credit>()
            for (credit in list.orEmpty()) {
                // The current time is read afresh for each credit, and a credit whose expiration
                // equals that time counts as expired.
                if (credit.useDate == null && credit.expirationDate > Clock.System.now()) {
                    credits.add(credit)
                }
            }
            // Sorting is stable, so credits with equal expirations keep their list order; for
            // example, valid credits expiring in 10 and 3 days yield the 3-day one.
            val sorted = credits.sortedWith(object : Comparator<Credit> {
                override fun compare(a: Credit, b: Credit): Int {
                    return compareValues(a.expirationDate, b.expirationDate)
                }
            })
            sorted.firstOrNull()
        }
    }

    override val coroutineContext: CoroutineContext get() = context
    override fun getSettings(): OrderState = settings
    override fun getSettingsFlow(): Flow<Credit?> = settingsFlow
}
