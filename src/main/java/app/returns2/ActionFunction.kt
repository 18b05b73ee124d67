/*
 * Invokes a bound no-argument function reference whose action depends on kind: kind 0 flips the
 * open flag of the receiver's expandable, and any other kind calls onAction on a FilterPresenter
 * receiver.
 */
package app.returns2

import screens.shop.FilterPresenter
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference whose target is chosen by kind.
class ActionFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> (boundReceiver as ExpandableMapRelayItem).expandable.apply { open = !open }
            else -> (boundReceiver as FilterPresenter).onAction()
        }
        return Unit
    }
}
