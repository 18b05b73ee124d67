package app.account

import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.DualListBinding

/** The holder of a cart part's product list row (app.checkout.ui.RecyclerListItem) over its dual list binding. */
class MyOrdersRoute(
    element: BaseItem<*>,
    activity: HostActivity,
    fragment: Fragment?,
    binding: DualListBinding
) : BindingHolder<DualListBinding>(element, activity, fragment, binding)
