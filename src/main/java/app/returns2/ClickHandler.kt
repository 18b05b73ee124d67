package app.returns2

import android.view.View
import app.time.DateSlot
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition

/**
 * Click listener whose action is chosen by kind.
 *
 * Only the app's own kind is written here (0, a day of the pick-up calendar, set by
 * CalendarDayBinder). The others were the consent SDK's click listeners merged into this class by
 * R8, which the SDK keeps for itself.
 */
// Click listener whose action is chosen by kind.
class ClickHandler(
    private val kind: Int,
    private val with: Any,
    private val by: Any,
) : View.OnClickListener {
    override fun onClick(clicked: View) {
        when (kind) {
            // Only days of the shown month react; taps on days outside it are ignored.
            0 -> (with as CalendarDay).takeIf { it.position == DayPosition.MonthDate }?.let { day ->
                (by as CalendarViewHolder).apply {
                    // The previous date is kept so its cell can be redrawn without the selection.
                    val last = selectedDate
                    val date = day.date

                    // Set before the redraws below so both cells render against the new selection.
                    selectedDate = date

                    proxy.onDateSelected(DateSlot(date))

                    binding.calendarView.notifyDateChanged(date)

                    // Redrawn after the new date; skipped when nothing was selected before.
                    last?.let { binding.calendarView.notifyDateChanged(it) }
                }
            }
        }
    }
}
