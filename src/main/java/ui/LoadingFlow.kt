package ui

import app.components.ActionBarContract
import app.components.ActionBarVC
import app.pager.CoroutineLauncher

/**
 * The action bar of a checkout step (StepSummary, PackagingViewModel, GiftStep): its title, the back tap on the
 * left and one button on the right.
 */
class LoadingFlow(title: String, onBack: () -> Unit, button: ActionBarContract.Button?) : CoroutineLauncher<ActionBarContract>() {

    /** The action bar the step's view attaches. */
    val state: ActionBarVC = ActionBarVC(null, onBack, null, null, title).also { it.updateButton(button) }

    /** The same action bar, under the name the packaging step reads it by. */
    val dialogContent: ActionBarVC get() = state

    override val proxy: ActionBarContract get() = state

    fun setTitle(title: String) {
        state.title = title
    }

    override fun release() {
        state.release()
        super.release()
    }
}
