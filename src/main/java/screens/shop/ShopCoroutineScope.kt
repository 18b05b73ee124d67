/*
 * Coroutine scope that looks up product search entries for a query through the root state's
 * configuration settings.
 */
package screens.shop

import com.misavo.states.rootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ShopCoroutineScope(
    override val coroutineContext: CoroutineContext,
) : CoroutineScope {


    suspend fun fetchSuggestions(query: String): List<SearchIndexEntry> {

        // With no config settings loaded, an empty list is returned instead of failing.
        val mSettings = rootState.confState?.confSettings ?: return emptyList()

        // A null result from searchProducts also becomes an empty list.
        val suggestions = mSettings.searchProducts(query).orEmpty()
        return suggestions
    }

    /** [fetchSuggestions] under the name its decompiled continuation (SearchContinuation) resumes; null is no query. */
    suspend fun search(query: String?): List<SearchIndexEntry> = fetchSuggestions(query.orEmpty())
}
