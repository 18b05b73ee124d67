// The branches of ClickActionListener's when(kind) that were moved out of it, as they stood: kinds 0, 1, 3, 4, else.
// Each is a library callback R8 merged into the class (the consent SDK's UI, Material's date picker, ExoPlayer's settings menu) or names a class that is not in the tree.
// No caller of address.ui.ClickActionListener passes these kinds. Left out of the build (left-out.txt).
package address.ui

import android.view.View
import search.SearchInputView

private fun ClickActionListener.movedKinds(view: View) {
        when (kind) {
            0 -> {
                val lookupView = target as AddressLookupView
                lookupView.addressLookupDelegate.handleLookupAction()
            }
            1 -> {
                val searchView = target as SearchInputView
                val editText = searchView.editText
                // Without an edit text nothing is cleared and onTextCleared is not called.
                if (editText != null) {
                    editText.text?.clear()
                    searchView.onTextCleared()
                }
            }
            3 -> {
                val picker = target as com.google.android.material.datepicker.t_2
                picker.t0.isEnabled = picker.x().F()
                picker.r0.toggle()
                // N switches between 0 and 1. Any other value becomes 1.
                picker.N = if (picker.N == 1) 0 else 1
                picker.B(picker.r0)
                picker.A()
            }
            4 -> {
                val bannerFragment = target as com.lansano.otpublishers.headless.UI.fragment.g_2
                bannerFragment.z("Banner - Close", true)
            }
            else -> {
                val holder = target as com.google.android.exoplayer2.ui.d_2.f_2
                val position = holder.c()
                val controller = holder.`this$0`
                val anchor = controller.z
                // Positions 0 and 1 open different lists anchored at z. Any other position
                // dismisses k.
                if (position == 0) {
                    controller.d(controller.g, anchor)
                } else if (position == 1) {
                    controller.d(controller.i, anchor)
                } else {
                    controller.k.dismiss()
                }
            }
    }
}
