package combinedata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** Builds a repository's states out of other states. */
object StateCombinator {

    /**
     * A state of [scope] that follows the flow [select] picks out of [source]'s value: [initial]
     * while [select] gives no flow (or the flow gives null), and picked again each time [source]
     * changes (e.g. the connected user's wish-list EANs, follow the connected state).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <S, R> combine(scope: CoroutineScope, source: ObservableState<S>, initial: R, select: (S) -> Flow<R?>?): StateFlow<R> =
        source.flow
            .flatMapLatest { select(it) ?: flowOf(initial) }
            .map { it ?: initial }
            .stateIn(scope, SharingStarted.Eagerly, initial)
}
