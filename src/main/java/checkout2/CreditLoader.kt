package checkout2

import com.misavo.models.cart.Credit
import kotlinx.coroutines.CoroutineScope
import app.state2.CartState
import app.state2.ConnectedConfState
import kotlinx.datetime.Clock
import kotlin.coroutines.CoroutineContext

class CreditLoader(
    override val coroutineContext: CoroutineContext,
    val cartState: CartState,
    val connectedConfState: ConnectedConfState
) : CoroutineScope {

    val cartData = cartState.cartFlow.flow

    // Credits that are still unused and not yet expired.
    suspend fun getAvailableCredits(): List<Credit> {
        val creditsState = connectedConfState.paymentActions.creditsState
        // Results are ordered so the soonest-expiring credit comes first, and a credit expiring
        // exactly now is dropped.
        return creditsState.awaitValue(null)
            .filter { credit ->
                credit.useDate == null && credit.expirationDate > Clock.System.now()
            }
            .sortedWith(compareBy { it.expirationDate }).toList()
    }
}
