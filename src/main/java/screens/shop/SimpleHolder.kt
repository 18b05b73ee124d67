/*
 * Holder that binds an ExpandedCardBinding to a ScreenContract; screen() returns proxy as
 * BaseScreen3, which compiles only because ScreenContract is a BaseScreen3 type.
 */
package screens.shop

import androidx.fragment.app.Fragment
import app.pager.BaseScreen2
import app.pager.BindingHolder
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.ExpandedCardBinding

class SimpleHolder(override val proxy: ScreenContract,activity: HostActivity, fragment: Fragment?, binding: ExpandedCardBinding):
    BindingHolder<ExpandedCardBinding>(proxy, activity, fragment, binding) {

    fun screen(): BaseScreen3<*> {
        return this.proxy
    }
}
