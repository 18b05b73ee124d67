package app.time

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaZoneId
import java.time.ZoneId
import kotlin.time.Duration

/**
 * The app's names for kotlinx-datetime's types: an instant (dates of orders, carts, credits),
 * a time-zone and a local date-time. Kotlin callers use these names; Java callers name the
 * kotlinx.datetime classes.
 */
typealias ArticlePrice = Instant
typealias TimeZoneValue = TimeZone
typealias LocalDateTime2 = LocalDateTime

/** The java.time instant this instant stands for. */
val ArticlePrice.value: java.time.Instant get() = toJavaInstant()

/** The java.time date-time this local date-time stands for. */
val LocalDateTime2.value: java.time.LocalDateTime get() = toJavaLocalDateTime()

/** The java.time zone this time-zone stands for. */
val TimeZoneValue.zoneId: ZoneId get() = toJavaZoneId()

fun ArticlePrice.toEpochMilli(): Long = toEpochMilliseconds()

fun ArticlePrice.toEpochMillis(): Long = toEpochMilliseconds()

/** The time from [other] until this instant; negative once this instant has passed. */
fun ArticlePrice.timeUntil(other: ArticlePrice): Duration = this - other

/** The instant a date that the server leaves out stands for: it never comes. */
fun Instant.Companion.defaultValue(): ArticlePrice = DISTANT_FUTURE

/** Looks a time-zone up by its id ("Europe/Paris", "UTC", "+01:00"). */
fun TimeZone.Companion.fromId(id: String): TimeZoneValue = of(id)

/** The device's current time-zone. */
fun TimeZone.Companion.systemDefault(): TimeZoneValue = currentSystemDefault()
