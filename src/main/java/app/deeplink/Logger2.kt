/*
 * Sends tagged messages through Timber at verbose, info, debug, warn and error levels. Each call
 * is dropped while the mutable enabled flag, true by default, is false.
 */
package app.deeplink

import timber.log.Timber

@Suppress("TooManyFunctions")
open class Logger2(private val tag: String) {
    var enabled: Boolean = true

    fun verbose(message: String) {
        if (enabled) {
            Timber.tag(tag).v(message)
        }
    }

    fun info(message: String) {
        if (enabled) {
            Timber.tag(tag).i(message)
        }
    }

    fun debug(message: String) {
        if (enabled) {
            Timber.tag(tag).d(message)
        }
    }

    fun warn(message: String) {
        if (enabled) {
            Timber.tag(tag).w(message)
        }
    }

    fun error(
        message: String?,
        throwable: Throwable,
    ) {
        if (enabled) {
            // The given throwable becomes the cause of a new Throwable, so the logged trace also
            // shows where error was called.
            Timber.tag(tag).e(Throwable(throwable), message)
        }
    }
}
