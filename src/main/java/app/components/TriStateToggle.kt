/*
 * Exposes a toggle built by ServiceLocator as a nullable Boolean that starts at null. The toggle's
 * CallbackDispatcher writes back into value. The setter forwards every assignment to the toggle
 * through setSelected. It calls changedListener only when the new value differs, so setting the
 * same value again never notifies.
 */
package app.components

import app.factory.ServiceLocator
import app.pager.CallbackDispatcher
import app.pager.CoroutineLauncher
import app.pager.WebViewController

internal class TriStateToggle(
    stateLabel: String?,
    trueLabel: String,
    falseLabel: String,
    private val changedListener: (() -> Unit)?
) :
    CoroutineLauncher<WebViewController>() {

    private val toggle: BaseViewModel =
        ServiceLocator.createToggle(
            falseLabel,
            CallbackDispatcher { value = it },
            stateLabel,
            trueLabel
        )

    override val proxy: WebViewController
        get() = toggle

    var value: Boolean? = null
        set(value) {
            // The comparison is made before field is overwritten. For example, null to false
            // notifies, but false to false does not.
            val same = field == value
            field = value
            toggle.setSelected(value)
            if (!same) {
                changedListener?.invoke()
            }
        }
}

/** Sets [TriStateToggle.value] (the form the toggles' callers call it in: CallbackDispatcher kind 23, MyInvitationsScreen). */
internal fun TriStateToggle.setValue(value: Boolean?) {
    this.value = value
}
