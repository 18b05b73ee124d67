package checkout2

import androidx.fragment.app.Fragment
import app.ui.binding.ListScreenBinding
import app.pager.HostActivity
import pager.ScreenHolder
import pager.ScreenProxy

class SummaryScreenHolder(
    private val proxy: SummaryScreenProxy,
    activity: HostActivity,
    viewProvider: Fragment?,
    binding: ListScreenBinding
) : ScreenHolder<ListScreenBinding>(proxy, activity, viewProvider, binding) {
    /**
     * Returns the same proxy handed to the base constructor, kept typed as SummaryScreenProxy.
     */
    override fun getProxy(): ScreenProxy {
        return proxy
    }
}
