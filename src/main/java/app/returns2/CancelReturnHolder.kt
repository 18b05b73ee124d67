/*
 * Holds the four-button view of a ReturnCancelDialog; on construction it only styles the binding's
 * cancel button as a cancel action, and everything else comes from BaseScreen2.
 */
package app.returns2

import androidx.fragment.app.Fragment
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.FourButtonsBinding
import app.utils.ButtonUtils

class CancelReturnHolder(
    override val proxy: ReturnCancelDialog,
    activity: HostActivity,
    hostFragment: Fragment?,
    binding: FourButtonsBinding
): BaseScreen2<FourButtonsBinding>(proxy, activity, hostFragment, binding) {
    init {
        ButtonUtils.applyCancelStyle(binding.cancelButton)
    }
}
