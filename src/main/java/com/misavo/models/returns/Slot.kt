/*
 * Parses a slot's ISO-8601 offset timestamps and derives the zone, the local start and close
 * times, and a fractional hour offset, all taken from the start time's own offset.
 */
package com.misavo.models.returns

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetIn
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Slot(
    val id: String,
    val startTime: String,
    val closeTime: String,
) {
    @Transient
    val startDateTime = ZonedDateTime.parse(startTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    /**
     * The parsed offset gives the zone, so the id is an offset such as +02:00 or Z, which
     * TimeZone.of accepts.
     */
    val zonedId: String = startDateTime.zone.id

    val timeZone: TimeZone = TimeZone.of(zonedId)

    val startTimeInstant: LocalDateTime = Instant.parse(startTime).toLocalDateTime(TimeZone.of(zonedId))

    val closeTimeInstant: LocalDateTime = Instant.parse(closeTime).toLocalDateTime(TimeZone.of(zonedId))

    // UTC offset of the start time, in hours
    val offset: Float = startTimeInstant.toInstant(timeZone).offsetIn(timeZone).totalSeconds / 3600f
}
