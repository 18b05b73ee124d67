/*
 * Which constructor runs decides the behavior: the six-argument one always sets kind 0, while the
 * receiver-only one fills in the ResourceStreams reference metadata and sets kind 1.
 */
package address.ui

import N2.m_2
import builtins.loading.ResourceStreams

/**
 * Bound function reference that dispatches on [kind]: 0 passes its argument to the view's
 * address lookup delegate, 1 loads a resource stream.
 */
class DelegateFunction : kotlin.jvm.internal.p_2, Function1<Any?, Any?> {
    val kind: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        kind = 0
    }

    constructor(receiver: Any?) : super(
        1,
        receiver,
        ResourceStreams::class.java,
        "loadResource",
        "loadResource(Ljava/lang/String;)Ljava/io/InputStream;",
        0,
    ) {
        kind = 1
    }

    override fun invoke(p1: Any?): Any? {
        // Any kind other than 0 takes the resource branch, so kind 1 reaches it.
        return when (kind) {
            0 -> {
                // A wrong argument or receiver type throws ClassCastException instead of being
                // ignored.
                val actual = p1 as m_2
                (this.receiver as AddressLookupView).addressLookupDelegate.g(actual)
                Unit
            }
            else -> {
                val actual = p1 as String
                (this.receiver as ResourceStreams).loadResource(actual)
            }
        }
    }
}
