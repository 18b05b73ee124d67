/*
 * Fragment-style holder that binds a TabScreenBinding for a TabScreenProxy; getScreen returns that
 * same proxy as a BaseScreen3.
 */
package app.tabs

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.BaseScreen3
import app.pager.HostActivity
import databinding.TabScreenBinding

internal class TabScreenFragment(
    override val proxy: TabScreenProxy,
    activity: HostActivity,
    parentFragment: Fragment?,
    binding: TabScreenBinding
) : BindingHolder<TabScreenBinding>(proxy, activity, parentFragment, binding) {
    fun getScreen(): BaseScreen3<*> = proxy
}
