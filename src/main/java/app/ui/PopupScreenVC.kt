/*
 * Contract for showing a screen as a popup; showPopup(null) hides it.
 */
package app.ui

import app.pager.StateMarker
import app.pager.WebViewController

interface PopupScreenVC : WebViewController {
    fun showPopup(shown: Shown?)

    /**
     * Equality over all fields lets callers such as ActionCallback check whether a given Shown is
     * still the current one.
     */
    data class Shown(
        val screen: StateMarker,
        val onDismiss: (() -> Any?)?,
        val expanded: Boolean = true,
        val skipCollapsed: Boolean = true,
        val fullHeight: Boolean = false,
        val resizeOnKeyboard: Boolean = false
    )
}
