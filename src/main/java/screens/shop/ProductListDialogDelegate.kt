/*
 * Binds PromoCodeScreen to an ImageButtonRowBinding and sends its external actions (toast,
 * clipboard and opening URLs) to an ActionHandler built on the binding's root view.
 */
package screens.shop

import androidx.fragment.app.Fragment
import app.device.ActionHandler
import app.device.ExternalActionHandler
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ImageButtonRowBinding

class ProductListDialogDelegate(override val proxy: PromoCodeScreen, activity: HostActivity, fragment: Fragment?, binding: ImageButtonRowBinding) : BindingHolder<ImageButtonRowBinding>(proxy, activity, fragment, binding), ExternalActionHandler {
    private val dialog = ActionHandler(activity, fragment, binding.root)
    override fun showToast(message: String, long: Boolean) = dialog.showToast(message, true)
    override fun copyToClipboard(label: String?, text: String, onCopied: (() -> Unit)?) = dialog.copyToClipboard(null, text, onCopied)
    override fun openUrl(url: String) = dialog.openUrl(url)
}
