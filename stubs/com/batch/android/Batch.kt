// Stand-in for the Batch push and in-app messaging SDK (com.batch.android, served by no registry): a plain
// local service. Opt-in/out is kept in the SDK's preferences file; profile events and identifiers are logged
// (nothing is sent anywhere); in-app messages wait in a local queue until the app shows them.
package com.batch.android

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import java.util.UUID

object Batch {
    private const val TAG = "Batch"
    const val PREFERENCES_NAME = "com.batch.android.preferences"
    const val KEY_OPTED_OUT = "opted_out"

    private var appContext: Context? = null
    private var sessionId: String? = null

    @JvmStatic
    fun optIn(context: Context) {
        setOptedOut(context, false)
        sessionId = UUID.randomUUID().toString()
    }

    @JvmStatic
    fun optOut(context: Context) {
        setOptedOut(context, true)
        sessionId = null
    }

    /** The id of the current session, or null while the user is opted out. */
    @JvmStatic
    fun getSessionID(): String? = sessionId

    private fun setOptedOut(context: Context, optedOut: Boolean) {
        val app = context.applicationContext ?: context
        appContext = app
        app.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_OPTED_OUT, optedOut)
            .apply()
        Log.i(TAG, if (optedOut) "opted out" else "opted in")
    }

    private fun optedOut(): Boolean = appContext
        ?.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        ?.getBoolean(KEY_OPTED_OUT, true) ?: true

    object Profile {
        @JvmStatic
        fun identify(customUserId: String?) {
            if (optedOut()) return
            Log.i(TAG, "identify $customUserId")
        }

        @JvmStatic
        fun trackEvent(name: String, attributes: BatchEventAttributes?) {
            if (optedOut()) return
            Log.i(TAG, "event $name $attributes")
        }
    }

    object Messaging {
        private val pending = ArrayDeque<BatchMessage>()
        private var doNotDisturb = false

        @JvmStatic
        fun setDoNotDisturbEnabled(enabled: Boolean) {
            doNotDisturb = enabled
        }

        @JvmStatic
        fun popPendingMessage(): BatchMessage? = pending.removeFirstOrNull()

        @JvmStatic
        fun show(context: Context, message: BatchMessage) {
            AlertDialog.Builder(context)
                .setTitle(message.title)
                .setMessage(message.body)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
