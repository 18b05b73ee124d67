/*
 * Formats an ArticlePrice instant as a date whose field order depends on a case-insensitive
 * country code, and returns an empty string for null.
 */
package app.gallery

import app.time.ArticlePrice
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    fun formatDate(instant: ArticlePrice?, country: String): String {
        if (instant == null) return ""

        val datePattern = when (country.lowercase()) {
            "ca" -> "yyyy/MM/dd"
            "us" -> "MM/dd/yyyy"
            else -> "dd/MM/yyyy"
        }

        // A new formatter is built on every call, using the device's default locale and time zone.
        val sdf = SimpleDateFormat(datePattern, Locale.getDefault())
        return sdf.format(Date(instant.toEpochMilliseconds()))
    }
}
