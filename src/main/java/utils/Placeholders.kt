package utils

import app.deeplink.format3

/** A text of the app's strings with its placeholders (%1$s ...) filled with [values]. */
fun fillPlaceholder(pattern: String, vararg values: Any?): String = pattern.format3(*values)
