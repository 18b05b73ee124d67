package app.account

import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.RecyclerListBinding

/** The holder of the basket's wish-list rail (app.basket.BasketListItem) over its list binding. */
class BasketListRenderer(
    proxy: BaseItem<*>,
    activity: HostActivity,
    fragment: Fragment?,
    binding: RecyclerListBinding
) : BindingHolder<RecyclerListBinding>(proxy, activity, fragment, binding)
