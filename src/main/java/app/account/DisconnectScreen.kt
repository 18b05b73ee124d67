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
 * Forwards onStart and onStop to the SettingsNavigator built on the binding root, and styles the
 * disconnect button once at construction.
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

    override fun onStart() {
        disconnectComponent.onStart()
    }

    override fun onStop() {
        disconnectComponent.onStop()
    }
}
