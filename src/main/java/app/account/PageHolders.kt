package app.account

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.LinearBarBinding
import app.ui.binding.RefreshLayoutBinding

// The holders of two account pages: each keeps its page as proxy and the children the page attaches.

/** Holder of the alerts + wish-list page (AlertsWishListPage). */
class ProxyScreenA(
    override val proxy: AlertsWishListPage,
    activity: HostActivity,
    fragment: Fragment?,
    binding: RefreshLayoutBinding,
) : BindingHolder<RefreshLayoutBinding>(proxy, activity, fragment, binding)

/** Holder of the tabbed page under an action bar (ActionBarPagerPage). */
internal class ProxyScreenB(
    override val proxy: ActionBarPagerPage,
    activity: HostActivity,
    fragment: Fragment?,
    binding: LinearBarBinding,
) : BindingHolder<LinearBarBinding>(proxy, activity, fragment, binding)
