/*
 * Binds one settings panel to its OptinFormItem, which it exposes as the typed proxy, and at
 * construction hands taps on the content layout to a ClickDispatchListener holding the binding.
 */
package app.account

import androidx.fragment.app.Fragment
import app.listeners.ClickDispatchListener
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.SettingsPanelBinding

class OptinFormHolder(

    proxy: OptinFormItem,

    activity: HostActivity,

    fragmentManager: Fragment?,

    binding: SettingsPanelBinding)

: BaseScreen2<SettingsPanelBinding>(proxy, activity, fragmentManager, binding)
{
    override val proxy = proxy

    init {
        binding.contentLayout.setOnClickListener(ClickDispatchListener(2, binding))
    }
}
