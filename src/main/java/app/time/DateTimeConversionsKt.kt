package app.time

import java.time.DateTimeException
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.toKotlinUtcOffset
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toKotlinLocalDateTime

/** Returns the offset of this time-zone at the given instant. */
fun TimeZone.offsetAt(instant: Instant): UtcOffset =
    zoneId.rules.getOffset(instant.value).toKotlinUtcOffset()

/** Converts this date/time to an instant for the given time-zone. */
fun LocalDateTime.toInstant2(timeZone: TimeZone): Instant =
    value.atZone(timeZone.zoneId).toInstant().toKotlinInstant()

/** Converts this instant to a date/time for the given time-zone. */
fun Instant.toLocalDateTime(timeZone: TimeZone): LocalDateTime =
    try {
        // ofInstant throws DateTimeException when the result lies outside the supported
        // LocalDateTime range; callers see it wrapped as TimeException.
        java.time.LocalDateTime.ofInstant(value, timeZone.zoneId).toKotlinLocalDateTime()
    } catch (exception: DateTimeException) {
        throw TimeException(exception)
    }
