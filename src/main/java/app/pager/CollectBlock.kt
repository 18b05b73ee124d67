package app.pager

import combinedata.ObservableState
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * A launched block (CoroutineLauncher.launch) that follows [state] and hands [observer] each value that differs from
 * the last one seen, which [previous] holds (it starts empty, so a first null value is not handed on). HomeScreen2
 * follows the configuration with it. [completion] is the compiled form's continuation slot, always null.
 */
class CollectBlock<T>(
    private val state: ObservableState<T>,
    private val previous: Ref.ObjectRef<Any?>,
    private val observer: (T) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.flow.collect { value ->
            if (value != previous.element) {
                previous.element = value
                observer(value)
            }
        }
    }
}
