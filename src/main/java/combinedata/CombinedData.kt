package combinedata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart

/**
 * Two lists of a store followed together (the orders page: the user's orders and returns): each pair of their
 * current values once both are loaded; each list is loaded when the collection starts, and followed afterwards.
 */
fun <A, B> CombinedData(
    first: BaseRepository.ListCacheEntry<A>,
    second: BaseRepository.ListCacheEntry<B>,
): Flow<Pair<List<A>, List<B>>> = combine(
    first.flow.onStart { first.load() }.filterNotNull(),
    second.flow.onStart { second.load() }.filterNotNull(),
) { a, b -> a to b }
