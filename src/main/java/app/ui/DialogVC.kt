package app.ui

import app.pager.StateMarker
import app.pager.WebViewController

/**
 * A screen's dialog as its logic drives it: [state] shows a screen in a dialog, null closes it.
 */
interface DialogVC : WebViewController {

    var state: Shown?

    /** The screen that owns the dialog was entered (again). */
    fun notifyDialog()

    /** The screen shown, whether a tap outside or back closes it, and what runs once it is closed. */
    data class Shown(
        val screen: StateMarker,
        val cancelable: Boolean = true,
        val onDismiss: (() -> Any?)? = null
    )
}
