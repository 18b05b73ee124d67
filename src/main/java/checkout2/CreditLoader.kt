package checkout2

import com.misavo.models.cart.Credit
import flows.awaitValue
import kotlinx.coroutines.CoroutineScope
import app.state2.CartState
import app.state2.ConnectedConfState
import time.Timestamp
import kotlin.coroutines.CoroutineContext

class CreditLoader(
    override val coroutineContext: CoroutineContext,
    private val cartState: CartState,
    private val connectedConfState: ConnectedConfState
) : CoroutineScope {

    private val cartData = cartState.cart

    // Credits that are still unused and not yet expired.
    suspend fun loadCredits(): List<Credit> {
        val creditsState = connectedConfState.paymentActions.creditsState
        // The state value is cast to Credit items unchecked. Results are ordered so the
        // soonest-expiring credit comes first, and a credit expiring exactly now is dropped.
        @Suppress("UNCHECKED_CAST")
        return (awaitValue(creditsState, null) as Iterable<Credit>)
            .filter { credit ->
                credit.useDate == null && credit.expirationDate > Timestamp.now()
            }
            .sortedWith(compareBy { it.expirationDate }).toList()
    }
}
