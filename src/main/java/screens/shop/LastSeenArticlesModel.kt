/*
 * Exposes the last-seen products as a StateFlow read from the root state's conf settings through
 * combineData, starting from an empty list.
 */
package screens.shop

import combinedata.combineData
import com.misavo.states.getRootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import com.misavo.models.shop.Product

class LastSeenArticlesModel(override val coroutineContext: CoroutineContext) : FilterRepository, CoroutineScope {

    @JvmField
    val lastSeenProducts = combineData(getRootState().confHolder, emptyList()) { state -> state?.confSettings?.lastSeenFlow }

    override fun getLastSeenProducts(): StateFlow<List<Product>> = lastSeenProducts

}
