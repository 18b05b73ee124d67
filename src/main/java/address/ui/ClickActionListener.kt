package address.ui

import android.view.View
import app.returns2.CalendarViewHolder
import app.ui.binding.CalendarScreenBinding
import search.SearchInputView

/**
 * Uses the same kind-to-action scheme as ViewActionListener, but with different actions for each
 * kind.
 */
class ClickActionListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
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

            2 -> {
                val binding = (target as CalendarViewHolder).binding as CalendarScreenBinding
                val current = binding.calendarView.u0()
                if (current != null) {
                    // Moves back one month. January rolls back to December of the previous year.
                    val previous = current.yearMonth.minusMonths(1L)
                    binding.calendarView.z0(previous)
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
}
