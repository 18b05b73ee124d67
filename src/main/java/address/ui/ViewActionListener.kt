/*
 * Click handler that scrolls the calendar to the month after the first visible one. Only kind 1
 * acts; if no month is visible yet, the click is ignored.
 */
package address.ui

import android.view.View
import app.returns2.CalendarViewHolder
import app.ui.binding.CalendarScreenBinding

class ViewActionListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val binding = (target as CalendarViewHolder).binding as CalendarScreenBinding
                val current = binding.calendarView.findFirstVisibleMonth()
                if (current != null) {
                    // plusMonths rolls the year over, so the last month of a year leads to the
                    // first month of the next year.
                    val next = current.yearMonth.plusMonths(1L)
                    binding.calendarView.smoothScrollToMonth(next)
                }
            }
        }
    }
}
