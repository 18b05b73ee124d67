package checkout2

import androidx.fragment.app.Fragment
import app.ui.binding.ListHeaderBinding
import app.pager.HostActivity
import pager.ScreenHolder
import pager.ScreenProxy

class ListScreenHolder(
    private val proxy: ListScreenProxy,
    activity: HostActivity,
    viewProvider: Fragment?,
    binding: ListHeaderBinding
) : ScreenHolder<ListHeaderBinding>(proxy, activity, viewProvider, binding) {
    /**
     * Returns the same proxy handed to the base constructor, kept typed as ListScreenProxy.
     */
    override fun getProxy(): ScreenProxy {
        return proxy
    }
}
