package app.time

import java.time.DateTimeException

/** Returns the offset of this time-zone at the given instant. */
fun TimeZone.offsetAt(instant: Instant): UtcOffset =
    UtcOffset(zoneId.rules.getOffset(instant.value))

/** Converts this date/time to an instant for the given time-zone. */
fun LocalDateTime.toInstant(timeZone: TimeZone): Instant =
    Instant(value.atZone(timeZone.zoneId).toInstant())

/** Converts this instant to a date/time for the given time-zone. */
fun Instant.toLocalDateTime(timeZone: TimeZone): LocalDateTime =
    try {
        // ofInstant throws DateTimeException when the result lies outside the supported
        // LocalDateTime range; callers see it wrapped as TimeException.
        LocalDateTime(java.time.LocalDateTime.ofInstant(value, timeZone.zoneId))
    } catch (exception: DateTimeException) {
        throw TimeException(exception)
    }
