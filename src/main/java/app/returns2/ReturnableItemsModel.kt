package app.returns2

import com.misavo.models.returns.Motive
import com.misavo.models.returns.ReturnableItems
import conf.ConnectedConf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import repositories.MotivesRequest
import combinedata.ObservableState
import store.cached
import kotlin.coroutines.CoroutineContext

class ReturnableItemsModel(
    override val coroutineContext: CoroutineContext,
    val connectedConfState: ConnectedConf,
) : CoroutineScope {

    /**
     * Holds ReturnableItems(0) and no motives until the first load publishes.
     */
    val state = ObservableState<Pair<ReturnableItems, List<Motive>>>(ReturnableItems(0) to emptyList(), null)

    // Loads the returnable items, then the motives, and publishes both as one pair.
    suspend fun loadReturnableItems(returnUid: String) {
        // coroutineScope waits for its async child, so items finish loading before motives start;
        // the loads never overlap.
        val items = coroutineScope {
            async { connectedConfState.returnsRepository.getReturnableItems(returnUid) }
        }
        val motives = coroutineScope {
            async {
                val motivesRepository = connectedConfState.repositories.motivesRepository
                cached(motivesRepository.motives, MotivesRequest(2, null)).get(null)
            }
        }

        // State changes once, only after both loads succeed; a failure leaves the previous pair.
        state.setValue(items.await() to motives.await())
    }
}
