/*
 * Holder that binds a ListWithHeaderBinding for an AccountScreen, passing activity, fragment and
 * binding unchanged to BindingHolder and exposing the proxy typed as AccountScreen.
 */
package app.account

import app.pager.BindingHolder
import androidx.fragment.app.Fragment
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.ListWithHeaderBinding

class WishlistViewHolder(
    override val proxy: AccountScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ListWithHeaderBinding
    ) : BindingHolder<ListWithHeaderBinding>(proxy, activity, fragment, binding)
