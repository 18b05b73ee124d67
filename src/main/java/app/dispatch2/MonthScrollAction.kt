package app.dispatch2

import app.returns2.CalendarViewHolder
import app.time.DateSlot
import com.kizitonwose.calendar.core.CalendarMonth
import java.time.format.TextStyle
import java.util.Locale

/**
 * One-argument callbacks of the calendar's month scroll that the release build merged into one class: [kind] says
 * which one runs on [target]. Kind 14: the pick-up calendar (UiCallbackDispatcher kind 19) titles itself with the
 * month scrolled to, e.g. "Janvier 2027" (the month's name in the device's language, capitalised like the week
 * header's day names).
 */
class MonthScrollAction(private val kind: Int, private val target: Any) : (CalendarMonth) -> Unit {

    override fun invoke(month: CalendarMonth) {
        when (kind) {
            14 -> {
                val yearMonth = month.yearMonth
                val name = yearMonth.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())
                    .replaceFirstChar { it.uppercaseChar() }
                (target as CalendarViewHolder).binding.titleText.text = "$name ${yearMonth.year}"
            }
            else -> throw IllegalArgumentException("MonthScrollAction kind $kind")
        }
    }
}

/** The day binder over the dates by month the pick-up slots give (UiCallbackDispatcher kind 19 hands them as a Map<*, *>). */
@Suppress("UNCHECKED_CAST")
internal fun CalendarDayBinder(availableDates: Map<*, *>, calendar: CalendarViewHolder) =
    app.returns2.CalendarDayBinder(availableDates as Map<Pair<Int, Int>, List<DateSlot>>, calendar)
