/*
 * Holder that binds a RecyclerPanelBinding to its ListPopinVc; screen() returns that pop-in typed
 * as BaseScreen3, with no setup of its own.
 */
package screens.shop

import androidx.fragment.app.Fragment
import app.pager.BaseScreen2
import app.pager.BindingHolder
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.RecyclerPanelBinding

class ListPopinHolder(override val proxy: ListPopinVc, activity: HostActivity, fragment: Fragment?, binding: RecyclerPanelBinding):
    BindingHolder<RecyclerPanelBinding>(proxy, activity, fragment, binding) {

    fun screen(): BaseScreen3<*> {
        return this.proxy
    }
}
