package app.combinedata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Two sources followed together (the home page: its blocks and its settings, HomeScreen2): each pair of their current
 * values once both have one, again whenever either changes.
 */
fun <A, B> CombinedSource(first: Flow<A>, second: Flow<B>): Flow<Pair<A, B>> = combine(first, second) { a, b -> a to b }
