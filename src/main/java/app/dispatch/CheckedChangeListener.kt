/*
 * Dispatches checkbox and switch changes to one of three handlers chosen by `kind`, with `target`
 * cast to the type that handler needs.
 */
package app.dispatch

import android.widget.CompoundButton
import com.lansano.otpublishers.headless.UI.Helper.k_2
import component.ComponentDelegate
import delegate.CardDelegate

class CheckedChangeListener(@JvmField val kind: Int, @JvmField val target: Any) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // Sends the new checked state to the delegate as a CheckedStateUpdate. The
                // delegate must actually be a CardDelegate.
                val delegate = target as ComponentDelegate
                (delegate as CardDelegate).accept(CheckedStateUpdate(isChecked))
            }
            1 -> {
                val owner = target as com.lansano.otpublishers.headless.UI.TVUI.fragments.k_2
                // Maps any value above 1 to 3 and any other value to 1. For example, 2 becomes 3
                // and 0 becomes 1.
                owner.u0 =
                    if (owner.u0 > 1) 3 else 1
            }
            else -> {
                val owner = target as com.lansano.otpublishers.headless.UI.fragment.K_2
                // Records the legitimate-interest choice first, then calls `k_2.l` with the same
                // first three arguments. It passes `O0` when checked and `P0` when unchecked.
                owner.t0.updateVendorLegitInterest("iab", owner.I0, isChecked)
                if (isChecked) k_2.l(
                    owner.s0,
                    owner.w0,
                    owner.Q0,
                    owner.O0
                ) else k_2.l(owner.s0, owner.w0, owner.Q0, owner.P0)
            }
        }
    }
}
