/*
 * Binds a ListScreenProxy to its ListHeaderBinding, passing every argument straight to
 * BindingHolder with no added behavior.
 */
package checkout2

import androidx.fragment.app.Fragment
import app.ui.binding.ListHeaderBinding
import app.pager.HostActivity
import app.pager.BindingHolder

class ListScreenHolder(
    override val proxy: ListScreenProxy,
    activity: HostActivity,
    viewProvider: Fragment?,
    binding: ListHeaderBinding
) : BindingHolder<ListHeaderBinding>(proxy, activity, viewProvider, binding)
