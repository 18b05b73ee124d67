package app.ui

import app.pager.CoroutineLauncher
import app.richtext.SpannedText

/**
 * The snackbar of a screen as its logic class queues messages (the basket's removal message and its undo): [show]
 * a text with an optional action.
 */
class PriceState : CoroutineLauncher<SnackBar>() {

    /** The snackbar the screen's view attaches. */
    val snackbars: SnackBar = SnackBar()

    override val proxy: SnackBar get() = snackbars

    /** A message's button: its label and what a tap runs. */
    class Action(val label: String, val onClick: () -> Any?)

    fun show(text: String, action: Action?) {
        snackbars.show(
            SnackbarModel.SnackbarMessage(
                listOf(SpannedText(text, SpannedText.Format())),
                action?.let { SnackbarModel.SnackbarMessage.Action(it.label) { it.onClick() } }
            )
        )
    }

    override fun release() {
        snackbars.release()
        super.release()
    }
}
