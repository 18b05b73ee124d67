package app.deeplink

/**
 * No Locale is passed, so numbers use the default locale: "%.1f" gives "1,5" in German.
 */
fun String.format3(
    vararg values: Any?,
) = String.format(this, *values)
