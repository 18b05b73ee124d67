/*
 * Binds a SummaryScreenProxy to its ListScreenBinding, passing every argument straight to
 * BindingHolder with no added behavior.
 */
package checkout2

import androidx.fragment.app.Fragment
import app.ui.binding.ListScreenBinding
import app.pager.HostActivity
import app.pager.BindingHolder

class SummaryScreenHolder(
    override val proxy: SummaryScreenProxy,
    activity: HostActivity,
    viewProvider: Fragment?,
    binding: ListScreenBinding
) : BindingHolder<ListScreenBinding>(proxy, activity, viewProvider, binding)
