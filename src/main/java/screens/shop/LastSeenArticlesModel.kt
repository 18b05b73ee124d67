package screens.shop

import combinedata.combineData
import com.misavo.states.getRootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class LastSeenArticlesModel(override val coroutineContext: CoroutineContext) : FilterRepository, CoroutineScope {

    /**
     * Starts as an empty list. The selector yields null when the state or its settings are absent.
     */
    override val lastSeenProducts = combineData(getRootState().confHolder, emptyList()) { state -> state?.confSettings?.lastSeenFlow }

}
