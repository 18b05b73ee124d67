package app.customisation

import androidx.fragment.app.Fragment
import app.device.ActionHandler
import app.device.ExternalActionHandler
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.FlexTagsBinding2

/**
 * Holder binding a [CustomisationBox] to its view.
 */
class BoxHolder(
    proxy: CustomisationBox,
    activity: HostActivity,
    fragment: Fragment?,
    binding: FlexTagsBinding2
) : BindingHolder<FlexTagsBinding2>(proxy, activity, fragment, binding),
    ExternalActionHandler {
    /**
     * The delegate is built from the activity, the fragment and the root view, and openUrl is
     * forwarded to it, as are toasts and clipboard copies.
     */
    val navigator = ExternalActionDelegate(
        activity,
        fragment,
        binding.root
    )

    override fun openUrl(url: String) {
        navigator.openUrl(url)
    }

    override fun showToast(message: String, long: Boolean) {
        navigator.showToast(message, long)
    }

    override fun copyToClipboard(label: String?, content: String, onCopied: (() -> Unit)?) {
        navigator.copyToClipboard(label, content, onCopied)
    }

}
