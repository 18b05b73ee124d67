package app.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Restricted suspending lambda with a fixed [arity]; without a completion it renders like a lambda.
 */
abstract class RestrictedLambdaContinuation : RestrictedSuspendContinuation,
    FunctionBase<Any?> {
    override val arity: Int

    constructor(arity: Int, completion: Continuation<Any?>?) : super(completion) {
        this.arity = arity
    }

    /**
     * With no completion it prints like a plain lambda. Once it has a completion it uses the base
     * continuation rendering.
     */
    override fun toString(): String =
        if (completion == null) {
            Reflection.renderLambdaToString(this)
        } else {
            super.toString()
        }

    /**
     * Arity-only form with a null completion.
     */
    constructor(arity: Int) : this(arity, null)
}
