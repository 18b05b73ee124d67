package ui

import app.components.ActionBarContract
import app.components.ActionBarVC
import app.pager.CoroutineLauncher
import app.richtext.DrawableSpec

/**
 * The action bar of a checkout step (StepSummary, PackagingViewModel, GiftStep): its title, the back tap on the
 * left, one button on the right, and optionally its icon and arrow.
 */
class LoadingFlow(
    title: String,
    onBack: () -> Unit,
    button: ActionBarContract.Button?,
    icon: DrawableSpec? = null,
    mode: ActionBarContract.Mode? = null
) : CoroutineLauncher<ActionBarContract>() {

    /** The action bar the step's view attaches. */
    val state: ActionBarVC = ActionBarVC(icon, onBack, null, mode, title).also { it.updateButton(button) }

    /**
     * The same action bar as the gift step builds it: [icon] and [mode] left at their defaults when null (the
     * release build's default-argument form, [defaults] its mask).
     */
    constructor(
        title: String,
        onBack: () -> Unit,
        button: ActionBarContract.Button?,
        icon: DrawableSpec?,
        mode: ActionBarContract.Mode?,
        defaults: Int
    ) : this(title, onBack, button, icon, mode)

    /** The same action bar, under the names the packaging and gift steps read it by. */
    val contract: ActionBarVC get() = state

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
