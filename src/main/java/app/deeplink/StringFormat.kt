package app.deeplink

/**
 * No Locale is passed, so numbers use the default locale: "%.1f" gives "1,5" in German.
 */
fun String.format3(
    vararg values: Any?,
) = String.format(this, *values)

/** The same formatting, with the pattern passed first (callers write format3(pattern, ...)). */
@JvmName("format3Of")
fun format3(pattern: String, vararg values: Any?) = pattern.format3(*values)

/** The same formatting, as StringFormat.format(pattern, ...). */
object StringFormat {
    @JvmStatic
    fun format(pattern: String, vararg values: Any?) = pattern.format3(*values)
}
