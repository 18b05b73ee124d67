package combinedata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The builder of a repository's states under the name the shop's model calls it by (EShopModel): [StateCombinator]. */
object FlowFactory {
    /**
     * A state of [scope] that follows the flow [select] picks out of [source]'s value ([StateCombinator.combine]):
     * [initial] while there is none.
     */
    fun <S, R> transformIn(scope: CoroutineScope, source: ObservableState<S>, initial: R, select: (S) -> Flow<R?>?): StateFlow<R> =
        StateCombinator.combine(scope, source, initial, select)

    /** [flow]'s values, each through [transform] (the main view model's cart count): [mapFlow]. */
    fun <T, R> map(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = mapFlow(flow, transform)
}

/** The same builder under the name the main view model calls it by (MainViewModel). */
typealias FlowBuilder = FlowFactory

/** A state a repository hands out, whatever it holds (EShopModel's sale entry and pushes). */
typealias StateFlowHolder = StateFlow<*>

/** [this] flow's values through [transform] where there is one; a missing (null) value stays null. */
fun <T : Any, R> Flow<T?>.map(transform: suspend (T) -> R): Flow<R?> =
    mapFlow(this) { value -> value?.let { transform(it) } }
