/*
 * Binds each calendar day cell. A day counts as selectable when its date appears in any slot list.
 * Each cell is styled through the holder's styleDay, with fixed arguments for four cases: the
 * selected date, a selectable day of the month, an unselectable day of the month, and a day
 * outside the month. A click handler is set only on selectable days. create builds the cell
 * binding from a view and needs both an icon and a label child.
 */
package app.returns2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.time.DateSlot
import app.ui.binding.ItemPreviewBinding
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.misavo.android.R

class CalendarDayBinder(
    val dayDates: Map<Pair<Int, Int>, List<DateSlot>>,
    val calendar: CalendarViewHolder
)
    : MonthDayBinder<CalendarDayHolder> {

    override fun bind(holder: CalendarDayHolder, data: CalendarDay) {
        val calendarDay = data
        // This list is rebuilt on every bind from all slot lists, so each bind scans every slot. A
        // date listed under several keys does no harm, since the list is only checked with
        // contains.
        val zoneDates = dayDates.values.flatten().map { it.date }
        val isLiveDate = zoneDates.contains(calendarDay.date)
        holder.day = calendarDay
        holder.binding.run {
            label.text = calendarDay.date.dayOfMonth.toString()
            // The selected date wins over every other case, even for a day outside the month.
            // While selectedDate is null, this branch never matches.
            if (calendar.selectedDate == holder.day.date) {
                calendar.styleDay(
                    holder, 2131100468, 1.0f, 2131230860
                )
            } else if (calendarDay.position == DayPosition.MonthDate) {
                if (isLiveDate) {
                    calendar.styleDay(
                        holder, 2131100479, 1.0f, 2131230858
                    )
                } else {
                    calendar.styleDay(
                        holder, 2131100479, 0.2f, 2131230861
                    )
                }
            } else {
                // Days from the adjacent months that fill the grid's first and last weeks end up
                // here.
                calendar.styleDay(
                    holder, 2131100479, 0.2f, 2131230859
                )
            }
            // The listener is cleared on unselectable days because day holders are reused. Without
            // this, a reused cell would keep the handler of the day it showed before.
            if (isLiveDate) {
                label.setOnClickListener(ClickHandler(0, calendarDay, calendar))
            } else {
                label.setOnClickListener(null)
            }
        }
    }

    override fun create(view: View): CalendarDayHolder {
        // i records which required ID was being looked up, so the exception names the view that is
        // missing.
        var i = R.id.icon
        val findChildViewById: ImageView? =
            ViewBindings.findChildViewById(view, R.id.icon)
        if (findChildViewById != null) {
            i = R.id.label
            val findChildViewById2: TextView? = ViewBindings.findChildViewById(view, R.id.label)
            if (findChildViewById2 != null) {
                return CalendarDayHolder(
                    ItemPreviewBinding(
                        view as ConstraintLayout,
                        findChildViewById, findChildViewById2
                    )
                )
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    i
                )
            )
        )
    }
}
