package app.screens

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.SwipeRefreshListBinding
import app.device.ActionHandler
import app.device.ExternalActionHandler

class WebViewHolder(
    override val proxy: ListFragment,
    activity: HostActivity,
    lifecycleOwner: Fragment?,
    binding: SwipeRefreshListBinding
) : BindingHolder<SwipeRefreshListBinding>(proxy, activity, lifecycleOwner, binding), ExternalActionHandler {

    /**
     * URL loads are delegated to an ActionHandler built on the list's root view.
     */
    private val webViewController = ActionHandler(activity, lifecycleOwner, binding.root)

    /**
     * Always enabled.
     */
    override val enabled = true

    override fun loadUrl(url: String) = webViewController.loadUrl(url)

    override fun showToast(message: String, isLong: Boolean) = TODO()
    override fun copyToClipboard(label: String?, text: String, onCopied: () -> Unit) = TODO()

    fun getPresenter(): ListFragment {
        return proxy
    }
}
