// Stand-in for the consent SDK's logger (com.lansano.otpublishers.headless, served by no registry).
package com.lansano.otpublishers.headless.Internal.Log

import android.util.Log

object OTLogger {
    /** Writes [message] to the log at [level] (android.util.Log priorities). */
    @JvmStatic
    fun log(tag: String, level: Int, message: String) {
        Log.println(level, tag, message)
    }
}
