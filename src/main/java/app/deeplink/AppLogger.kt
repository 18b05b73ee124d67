/*
 * A logger under one fixed tag, whose companion shortcuts forward to a single shared instance; i
 * alone writes to Timber itself, still gated on that instance's enabled flag.
 */
package app.deeplink

import timber.log.Timber

/**
 * The app's logger, reached as [instance] (also named [logger] and [shared]) or through the
 * static shortcuts of its companion.
 */
class AppLogger : Logger2(TAG) {

    fun log(message: String) = debug(message)

    fun logError(where: String, throwable: Throwable) = error(where, throwable)

    companion object {
        private const val TAG = "Misavo"

        @JvmStatic
        val instance: AppLogger = AppLogger()

        // Returns the same object as instance, so no second logger is created.
        val logger: AppLogger get() = instance

        val shared: AppLogger get() = instance

        fun error(message: String?, throwable: Throwable) = instance.error(message, throwable)

        fun logE(message: String?, throwable: Throwable) = instance.error(message, throwable)

        fun i(message: String, throwable: Throwable) {
            // Nothing is logged while the shared instance is disabled; Timber takes the throwable
            // before the message.
            if (instance.enabled) {
                Timber.tag(TAG).i(throwable, message)
            }
        }

        fun log(message: String) = instance.log(message)

        fun verbose(message: String) = instance.verbose(message)
    }
}
