package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Suspending lambda with a fixed [arity]; without a completion it renders like a lambda.
 */
abstract class LambdaContinuation : ContinuationImpl, FunctionBase<Any?> {
    override val arity: Int

    /**
     * Goes through the one-argument ContinuationImpl constructor, so the context comes from
     * completion, or is null without one.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(completion) {
        this.arity = arity
    }

    /**
     * With no completion it prints like a plain lambda, otherwise it uses the base rendering.
     */
    override fun toString(): String =
        if (completion == null) {
            Reflection.renderLambdaToString(this)
        } else {
            super.toString()
        }

    constructor(arity: Int) : this(arity, null)
}
