package app.returns2

import androidx.fragment.app.j_2
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.ListBinding

class OrderListPresenter(
    override val proxy: OrderListProxy,
    activity: HostActivity,
    fragment: j_2?,
    binding: ListBinding
): BaseScreen2<ListBinding>(
    proxy = proxy,
    activity = activity,
    fragment = fragment,
    binding = binding
) {
    /**
     * Every order list screen is selectable. The flag does not depend on the proxy or the binding.
     */
    override val isSelectable = true
}
