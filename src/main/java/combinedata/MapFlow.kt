package combinedata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** [flow]'s values, each through [transform] (the basket's wish-list rail keeps the first products). */
fun <T, R> mapFlow(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = flow.map(transform)
