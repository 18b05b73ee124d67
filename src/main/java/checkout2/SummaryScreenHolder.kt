package checkout2

import androidx.fragment.app.j_2
import app.ui.binding.ListScreenBinding
import app.pager.HostActivity
import pager.ScreenHolder
import pager.ScreenProxy

class SummaryScreenHolder(
    private val proxy: SummaryScreenProxy,
    activity: HostActivity,
    viewProvider: j_2?,
    binding: ListScreenBinding
) : ScreenHolder<ListScreenBinding>(proxy, activity, viewProvider, binding) {
    /**
     * Returns the same proxy handed to the base constructor, kept typed as SummaryScreenProxy.
     */
    override fun getProxy(): ScreenProxy {
        return proxy
    }
}
