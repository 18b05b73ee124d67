/*
 * Screen holder that serves as an ExternalActionHandler, handing URL opening to an ActionHandler
 * built from the same activity, fragment and root view as the screen.
 */
package app.screens

import androidx.fragment.app.Fragment
import app.ui.binding.ScrollListBinding2
import app.device.ActionHandler
import app.device.ExternalActionHandler
import app.pager.BindingHolder
import app.pager.HostActivity

class EShopWebScreen(
    override val proxy: HomeScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ScrollListBinding2
) : BindingHolder<ScrollListBinding2>(proxy, activity, fragment, binding), ExternalActionHandler {

    /**
     * Built once per screen, so every openUrl call goes through the same helper bound to this
     * binding's root.
     */
    val webViewHelper = ActionHandler(activity, fragment, binding.root)

    override fun openUrl(url: String) {
        webViewHelper.openUrl(url)
    }

    override fun showToast(
        message: String,
        short: Boolean
    ) {
        throw NullPointerException()
    }

    override fun copyToClipboard(
        label: String?,
        text: String,
        onComplete: (() -> Unit)?
    ) {
        throw NullPointerException()
    }

}
