package app.time

import java.time.LocalDate

/**
 * A day that has pick-up slots: the days of the return pick-up calendar (AvailableSlotsItem's
 * availableDates, CalendarDayBinder's bookable days, ClickHandler's selection).
 */
data class DateSlot(val date: LocalDate)
