package validation

import app.forms.choice.ButtonProxy
import app.pager.CoroutineLauncher

/**
 * The command button of a checkout step (StepSummary's payment button, PackagingViewModel's validation): its label
 * and what a tap runs.
 */
class ValidationState(label: String? = null, action: () -> Unit) : CoroutineLauncher<ButtonProxy>() {

    /** The button the step's view attaches. */
    val state: ButtonProxy = ButtonProxy(true, false, label, action)

    /** The same button, under the name the packaging step reads it by. */
    val content: ButtonProxy get() = state

    override val proxy: ButtonProxy get() = state

    fun setLabel(label: String?) {
        state.setLabel(label)
    }

    fun setEnabled(enabled: Boolean) {
        state.setEnabled(enabled)
    }

    override fun release() {
        state.release()
        super.release()
    }
}
