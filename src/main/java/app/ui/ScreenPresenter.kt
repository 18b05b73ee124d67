/*
 * Shows a BaseScreen through an injected PopupScreenVC and keeps a two-way link: the presenter
 * records the screen and the screen's dialog field points back at the presenter. showScreen and
 * dismissScreen both clear the previous link first.
 */
package app.ui

import app.di.Injector
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.pager.StateMarker
import app.pager.WebViewController

class ScreenPresenter : CoroutineLauncher<WebViewController>() {

    var screen: BaseScreen<*>? = null

    val screenVC = Injector.get().popupScreenVC()

    override val proxy: WebViewController get() = screenVC

    /**
     * Calling this with no screen recorded still hides the popup.
     */
    fun dismissScreen() {
        screen?.dialog = null
        screen = null
        screenVC.showPopup(null)
    }

    companion object {

        fun showScreen(
            presenter: ScreenPresenter,
            screen: BaseScreen<*>,
            onDismiss: (() -> Any?)? = null
        ) {
            // Unlinks any earlier screen so it no longer points at this presenter once replaced.
            presenter.screen?.dialog = null

            // The screen's proxy must be a StateMarker, or the cast throws before any link is set.
            presenter.screenVC.showPopup(
                PopupScreenVC.Shown(
                    screen = screen.proxy as StateMarker,
                    onDismiss = onDismiss
                )
            )

            screen.dialog = presenter
            presenter.screen = screen
        }
    }
}
