package app.dispatch2

import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.MonthDayBinder
import java.time.YearMonth

/*
 * The pick-up calendar (UiCallbackDispatcher kind 19) calls kizitonwose's CalendarView by the release build's names:
 * R8's y0 is scrollToMonth, and the listener and day binder are set through their Java setters.
 */

internal fun CalendarView.y0(month: YearMonth) = scrollToMonth(month)

internal fun CalendarView.setMonthScrollListener(listener: (CalendarMonth) -> Unit) {
    monthScrollListener = listener
}

internal fun CalendarView.setDayBinder(binder: MonthDayBinder<*>) {
    dayBinder = binder
}
