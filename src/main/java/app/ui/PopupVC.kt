/*
 * Contract for showing a controller in a popup window with a behavior; passing null to show clears
 * it.
 */
package app.ui

import app.pager.WebViewController

interface PopupVC : WebViewController {
    fun show(shown: Shown?)

    abstract class PopupBehaviorBase

    class PopupBehavior : PopupBehaviorBase()

    data class Shown(
        val component: WebViewController,
        val behavior: PopupBehavior
    )
}
