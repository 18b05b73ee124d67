package credits

import Sd.A_2
import app.data.awaitValue
import app.misc.SortComparator
import app.state2.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CreditsLoader(val context: CoroutineContext, val connectedState: ConnectedConfState) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context

    /**
     * Suspends until the credits state has a value, then returns A_2.W over the sorted result.
     */
    suspend fun loadCredits() =
        A_2.W(A_2.d0(connectedState.paymentActions.creditsState.awaitValue(null), SortComparator(1)))
}
