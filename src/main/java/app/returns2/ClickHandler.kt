package app.returns2

import android.view.View
import app.time.DateSlot
import com.kizitonwose.calendar.core.CalendarDay
import calendar.DateType
import com.kizitonwose.calendar.view.CalendarView
import com.lansano.otpublishers.headless.UI.DataModels.i_2
import com.lansano.otpublishers.headless.UI.DataModels.l_2
import com.lansano.otpublishers.headless.UI.adapter.L_2
import com.lansano.otpublishers.headless.UI.fragment.E_2
import com.lansano.otpublishers.headless.UI.fragment.o_2

// Click listener whose action is chosen by kind.
class ClickHandler(
    private val kind: Int,
    private val with: Any,
    private val by: Any,
) : View.OnClickListener {
    override fun onClick(clicked: View) {
        when (kind) {
            // Only days of the shown month react; taps on days outside it are ignored.
            0 -> (with as CalendarDay).takeIf { it.position == DateType.MonthDate }?.let { day ->
                (by as CalendarViewHolder).apply {
                    // The previous date is kept so its cell can be redrawn without the selection.
                    val last = selectedDate
                    val date = day.date

                    // Set before the redraws below so both cells render against the new selection.
                    selectedDate = date

                    proxy.onDateSelected(date?.let { DateSlot(it) })

                    CalendarView.x0(binding.calendarView, date)

                    // Redrawn after the new date; skipped when nothing was selected before.
                    last?.let { CalendarView.x0(binding.calendarView, it) }
                }
            }

            1 -> (with as L_2.a_2).y.invoke((by as i_2).a)

            2 -> (with as o_2).run {
                val key = by as String
                // Both calls read the same checkbox state, so they receive the same value.
                m(key, B0.isChecked, B0)
                l(key, B0.isChecked)
            }

            else -> (with as E_2).D(by as l_2)
        }
    }
}
