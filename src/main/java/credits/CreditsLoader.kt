package credits

import app.data.awaitValue
import app.misc.SortComparator
import app.state2.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CreditsLoader(val context: CoroutineContext, val connectedState: ConnectedConfState) : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = context

    /**
     * Suspends until the credits state has a value, then returns it as a list sorted by expiration date.
     */
    suspend fun loadCredits() =
        connectedState.paymentActions.creditsState.awaitValue(null).sortedWith(SortComparator(1)).toList()
}
