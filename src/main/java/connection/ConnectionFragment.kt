/*
 * Holds the screen for a ConnectionPage with back and refresh turned on, and creating it clears
 * every cookie in the app's shared CookieManager.
 */
package connection

import app.pager.BindingHolder
import android.webkit.CookieManager
import androidx.fragment.app.Fragment
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.WebPageBinding

class ConnectionFragment(
    override val proxy: ConnectionPage,
    activity: HostActivity,
    slot: Fragment?,
    binding: WebPageBinding
) : BaseScreen2<WebPageBinding>(proxy, activity, slot, binding) {

    override val backEnabled = true
    override val refreshEnabled = true

    /**
     * Cookies are cleared before the sign-in page loads; null means no callback, so nothing is
     * told when the clearing finishes.
     */
    init {
        CookieManager.getInstance()
            .removeAllCookies(null)
    }
}
