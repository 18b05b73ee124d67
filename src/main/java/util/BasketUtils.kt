package util

import app.deeplink.format3

/** The app's logger (Logger.instance). */
typealias Logger = app.deeplink.AppLogger

/** A text template filled with its values (String.format). */
object TextFormat {
    fun format(template: String, vararg values: Any?): String = format3(template, *values)
}
