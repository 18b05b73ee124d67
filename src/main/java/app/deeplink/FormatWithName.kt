package app.deeplink

/** This pattern with its placeholders filled by [values] (format3), under the name the returns' contact page calls it. */
fun String.formatWith(vararg values: Any?) = format3(*values)
