/*
 * Click handler that scrolls the calendar to the month before the first visible one. Only kind 2
 * acts; if no month is visible, the click is ignored.
 */
package address.ui

import android.view.View
import app.returns2.CalendarViewHolder
import app.ui.binding.CalendarScreenBinding

class ClickActionListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val binding = (target as CalendarViewHolder).binding as CalendarScreenBinding
                val current = binding.calendarView.findFirstVisibleMonth()
                if (current != null) {
                    // minusMonths rolls the year back, so the first month of a year leads to the
                    // last month of the previous year.
                    val previous = current.yearMonth.minusMonths(1L)
                    binding.calendarView.smoothScrollToMonth(previous)
                }
            }
        }
    }
}
