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

    /** The button's label as a step's cart observer sets it (the packaging step's: the cart's title and total). */
    val labelStore: LabelStore = LabelStore(state)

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

/** A command button's label, set from outside its step (ValidationState.labelStore). */
class LabelStore(private val button: ButtonProxy) {
    fun set(label: String?) {
        button.setLabel(label)
    }
}
