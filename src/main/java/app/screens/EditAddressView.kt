/*
 * Presenter for EditAddressScreen's panel. On creation it posts a runnable to the root, handles a
 * pending loading flag once, then observes that flag for later changes.
 */
package app.screens

import androidx.fragment.app.Fragment
import app.listeners.ActionRunnable
import app.livedata2.LiveDataDelegate
import app.network.SwitchedFunction1
import app.pager.BindingHolder
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.ui.binding.ContentPanelBinding

class EditAddressView(
    override val proxy: EditAddressScreen,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ContentPanelBinding,
) : BindingHolder<ContentPanelBinding>(proxy, activity, fragment, binding) {

    companion object {
        /**
         * Shared by every instance, so a flag set while no view exists is picked up by the next
         * view's init.
         */
        val loadingFlag = LiveDataDelegate(initValue = false)
    }

    init {
        binding.root.post(ActionRunnable(4, this))
        // Calling onActionUp and then clearing the flag handles a pending true value once, before
        // observation begins.
        if (Companion.loadingFlag.value) {
            proxy.onActionUp()
            Companion.loadingFlag.setValue(false)
        }
        observe(Companion.loadingFlag, SwitchedFunction1(14, this))
    }

    fun presenter(): BaseScreen3<*> = proxy
}
