/*
 * Formats an ArticlePrice by its epoch milliseconds with one SimpleDateFormat, built once from the
 * pattern and the default locale. formatLocal first converts a local date-time in the system
 * default time zone.
 */
package app.deeplink

import app.time.ArticlePrice
import app.time.LocalDateTime2
import app.time.TimeZoneValue
import app.time.systemDefault
import app.time.toEpochMilli
import app.time.toInstant2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFormatter(pattern: String) {
    internal val formatter: SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    fun format2(instant: ArticlePrice): String = formatter.format(Date(instant.toEpochMilli()))

    fun formatLocal(localDateTime: LocalDateTime2): String = format2(localDateTime.toInstant2(TimeZoneValue.systemDefault()))
}
