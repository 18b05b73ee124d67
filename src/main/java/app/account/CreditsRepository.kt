package app.account

import kotlinx.datetime.Clock
import app.cart.AccountStore
import app.orders.OrderState
import app.state2.ConnectedConfState
import combinedata.Flow2
import combinedata.FlowBuilder
import com.misavo.models.cart.Credit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CreditsRepository(
    private val context: CoroutineContext,
    connectedConfState: ConnectedConfState
) : SettingsSource, CoroutineScope {
    private val settings: OrderState
    private val settingsFlow: Flow2

    init {
        val account: AccountStore = connectedConfState.paymentActions
        // Captured once at construction; later changes to paymentActions are not picked up.
        settings = account.orderState
        // Credits that are neither used nor expired, ordered by expiration date
        settingsFlow = FlowBuilder.map(account.creditsState) { list: List<Credit> ->
            val credits = mutableListOf<Credit>()
            for (credit in list) {
                // The current time is read per credit on each emission; a credit expiring exactly
                // now is dropped.
                if (credit.useDate == null && credit.expirationDate > Clock.System.now()) {
                    credits.add(credit)
                }
            }
            // sortedWith is stable, so credits sharing an expiration date keep their input order.
            val sorted = credits.sortedWith(object : Comparator<Credit> {
                override fun compare(a: Credit, b: Credit): Int {
                    return compareValues(a.expirationDate, b.expirationDate)
                }
            })
            Sd.A_2.H(sorted)
        }
    }

    override val coroutineContext: CoroutineContext get() = context
    override fun getSettings(): OrderState = settings
    override fun getSettingsFlow(): Flow2 = settingsFlow
}
