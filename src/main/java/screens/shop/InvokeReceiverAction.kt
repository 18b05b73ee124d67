/*
 * A no-argument function reference whose invoke casts its bound receiver to FilterPresenter, then
 * calls applyFilters on it.
 */
package screens.shop

import kotlin.jvm.internal.FunctionReference

class InvokeReceiverAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReference(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        applyFilters(this.receiver as FilterPresenter)
        return Unit
    }
}
