package app.ui

import app.pager.WebViewController
import app.richtext.SpannedText

/**
 * The snackbar of a screen as its logic class drives it: [show] a message (null dismisses the one showing).
 */
interface SnackbarModel : WebViewController {

    fun show(message: SnackbarMessage?)

    /** A message: its text, an optional action button, and where the snackbar stands. */
    data class SnackbarMessage(
        val texts: List<SpannedText>,
        val action: Action? = null,
        val position: SnackbarPosition = SnackbarPosition.DefaultPosition
    ) {
        /** The action button: its label and what a tap does. */
        data class Action(val label: String, val onClick: () -> Unit)
    }

    sealed class SnackbarPosition {
        /** At the bottom of the anchor, with no bottom margin. */
        data object DefaultPosition : SnackbarPosition()

        /** At the bottom, [bottomMarginDp] above it. */
        data class MarginPosition(val bottomMarginDp: Float) : SnackbarPosition()

        /** At the top, below the status bar. */
        data object TopInsetPosition : SnackbarPosition()

        /** At the top, its content padded below the status bar. */
        data object TopPaddingPosition : SnackbarPosition()

        /** At the top, [topMarginDp] below it. */
        data class CustomPosition(val topMarginDp: Float) : SnackbarPosition()
    }
}
