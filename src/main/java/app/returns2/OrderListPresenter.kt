/*
 * Builds the order-list screen over a ListBinding, passing its proxy, host activity, optional
 * fragment and binding to BaseScreen2 and marking the screen selectable.
 */
package app.returns2

import androidx.fragment.app.Fragment
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.ListBinding

class OrderListPresenter(
    override val proxy: OrderListProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ListBinding
): BaseScreen2<ListBinding>(
    proxy = proxy,
    activity = activity,
    fragment = fragment,
    binding = binding
) {
    override val isSelectable = true
}
