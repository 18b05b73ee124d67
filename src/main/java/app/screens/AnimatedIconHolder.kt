/*
 * Holds a text-switcher row's binding for CenterTextItem. At construction it installs
 * WebSwitcherViewFactory so the switcher can build its child views, and animationDuration is fixed
 * at 500.
 */
package app.screens

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.TextSwitcherBinding

class AnimatedIconHolder(
    override val proxy: CenterTextItem,
    activity: HostActivity, fragment: Fragment?,
    binding: TextSwitcherBinding
) : BindingHolder<TextSwitcherBinding>(proxy, activity, fragment, binding) {

    init {
        val sancBind = binding
        sancBind.messageSwitcher.setFactory(WebSwitcherViewFactory(activity, this))
    }

    val animationDuration = 500L

}
