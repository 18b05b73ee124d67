package app.returns2

import app.state2.ConnectedConfState2
import com.misavo.models.returns.Motive
import com.misavo.models.returns.ReturnableItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import combinedata.ObservableState
import kotlin.coroutines.CoroutineContext

class ReturnableItemsModel(
    override val coroutineContext: CoroutineContext,
    val connectedConfState: ConnectedConfState2,
) : CoroutineScope {

    /**
     * Holds no items and no motives until the first load publishes.
     */
    val state = ObservableState<Pair<ReturnableItems, List<Motive>>>(ReturnableItems() to emptyList(), null)

    // Loads the returnable items, then the motives, and publishes both as one pair.
    suspend fun loadReturnableItems(returnUid: String) {
        // coroutineScope waits for its async child, so items finish loading before motives start;
        // the loads never overlap.
        val items = coroutineScope {
            async { connectedConfState.returnsRepository.getReturnableItems(returnUid) }
        }
        val motives = coroutineScope {
            // The return motives of the OMS references (ReferencesBM's motives).
            async { connectedConfState.confState.confFeatures.motives.get() }
        }

        // State changes once, only after both loads succeed; a failure leaves the previous pair.
        state.setValue(items.await() to motives.await())
    }
}
