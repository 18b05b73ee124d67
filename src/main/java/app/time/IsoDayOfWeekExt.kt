package app.time

import java.time.DayOfWeek

/** The day of the week of this ISO number (1 = Monday ... 7 = Sunday); throws outside 1..7. */
fun Int.toIsoDayOfWeek(): DayOfWeek = IsoDayOfWeek.ofIsoNumber(this)
