/*
 * Caches the continuation the context's interceptor wraps around this one on first request, and on
 * release hands that wrapper back to the interceptor and stores CompletedContinuation instead.
 */
package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Continuation that keeps its context and caches the continuation returned by the
 * context's [ContinuationInterceptor].
 */
abstract class ContinuationImpl : BaseContinuationImpl {
    private val _context: CoroutineContext?

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    /**
     * Keeps the given context, which may differ from the completion's context; the one-argument
     * constructor passes the completion's context or null.
     */
    constructor(completion: Continuation<Any?>?, coroutineContext: CoroutineContext?) : super(completion) {
        _context = coroutineContext
    }

    /**
     * Throws if the context was null at construction, for example a null completion given to the
     * one-argument constructor.
     */
    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * Asks the interceptor only while the cache is null; with no interceptor it caches this
     * itself, and after release it returns CompletedContinuation.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Skips release when nothing was intercepted or no interceptor wrapped this, so the `!!`
        // lookup runs only when an interceptor produced the cached value.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // Set even when nothing was released, so later use hits CompletedContinuation, whose
        // context and resumeWith throw.
        this.intercepted = CompletedContinuation
    }
}
