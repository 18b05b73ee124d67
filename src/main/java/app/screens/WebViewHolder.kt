/*
 * Holds a bound swipe-refresh list layout for a ListFragment. External actions are delegated to an
 * ActionHandler built from the activity, lifecycle owner and root view, so loadUrl reaches that
 * handler's openUrl.
 */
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
) : BindingHolder<SwipeRefreshListBinding>(proxy, activity, lifecycleOwner, binding),
    ExternalActionHandler by ActionHandler(activity, lifecycleOwner, binding.root) {

    val enabled = true

    /** URL loads go to the ActionHandler built on the list's root view. */
    fun loadUrl(url: String) = openUrl(url)

    fun getPresenter(): ListFragment {
        return proxy
    }
}
