package app.account

import androidx.fragment.app.Fragment
import app.device.Disposable
import app.device.SettingsNavigator
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.ListPanelBinding
import di.styleTextButton

/**
 * Forwards the settings page's two requests to the SettingsNavigator built on the binding root, and styles the
 * disconnect button once at construction.
 * The requests (the view's requestDisconnect, app.ui.actions.ActionDispatcher 16, and requestConfirm,
 * CallbackDispatcher 14) are joined to the navigator's two members by their order (a guess: no file says which
 * opens what).
 */
class DisconnectScreen internal constructor(
    private val screen: WishlistScreen2,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ListPanelBinding
) : BaseScreen2<ListPanelBinding>(screen, activity, fragment, binding), Disposable {

    private val disconnectComponent = SettingsNavigator(activity, binding.root)

    init {
        binding.btnDisconnect.styleTextButton()
    }

    fun disconnect() {
        disconnectComponent.onStart()
    }

    fun confirm() {
        disconnectComponent.onStop()
    }
}

/** The navigator's first request (the page's first: requestDisconnect), joined by order. */
internal fun SettingsNavigator.onStart() = openNotificationSettings()

/** The navigator's second request (the page's second: requestConfirm), joined by order. */
internal fun SettingsNavigator.onStop() = openStoreListing()
