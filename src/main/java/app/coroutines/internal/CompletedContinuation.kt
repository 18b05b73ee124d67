package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Placeholder stored by [ContinuationImpl] once its intercepted continuation has been released.
 */
object CompletedContinuation : Continuation<Any?> {
    /**
     * Any context read or resume throws IllegalStateException, so using a released continuation
     * fails immediately.
     */
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) {
        error("This continuation is already complete")
    }

    override fun toString(): String = "This continuation is already complete"
}
