package combinedata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

/**
 * A value held in this scope that follows the flow [select] picks from [state]'s current value:
 * it starts as [initial], and goes back to [initial] whenever [select] yields no flow.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> CoroutineScope.combineData(state: ObservableState<T>, initial: R, select: (T) -> kotlinx.coroutines.flow.Flow<R>?): StateFlow<R> =
    state.flow
        .flatMapLatest { select(it) ?: flowOf(initial) }
        .stateIn(this, SharingStarted.Eagerly, initial)
