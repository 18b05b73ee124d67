package combinedata

import app.session.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A fetched value followed as it changes (HomeModel.session): the home page's [Session]. */
typealias DataFlow<T> = Session<T>

object CombineData {
    /**
     * A value held in [scope] that follows the source [select] picks from [state]'s current value (HomeModel: the home
     * blocks of the current configuration): [initial] while there is none or it holds nothing. Its snapshot and
     * refresh are those of the source picked now, when that source is itself a fetched value ([DataFlow]).
     */
    fun <S, R> combine(scope: CoroutineScope, state: ObservableState<S>, initial: R, select: (S) -> Flow<R?>?): DataFlow<R> {
        val values = scope.combineData(state, initial) { s -> select(s)?.map { it ?: initial } }
        return DataFlow(
            values,
            { (select(state.value) as? DataFlow<*>)?.currentSnapshot()?.timestamp ?: 0L },
            { (select(state.value) as? DataFlow<*>)?.refresh() },
        )
    }
}
