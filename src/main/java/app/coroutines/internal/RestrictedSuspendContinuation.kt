/*
 * Base continuation whose context is always EmptyCoroutineContext; construction fails if the
 * completion runs in any other context.
 */
package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Continuation that may only run in [EmptyCoroutineContext].
 */
abstract class RestrictedSuspendContinuation : BaseContinuationImpl {
    constructor(completion: Continuation<Any?>?): super(completion) {
        // A null completion passes; the check uses identity, so only the EmptyCoroutineContext
        // instance itself is accepted.
        require(completion == null || completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
