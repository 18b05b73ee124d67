// Stand-in for Firebase Performance Monitoring's FirebasePerformance (com.google.firebase:firebase-perf, served by
// no registry here): keeps whether collection is enabled, as the app's consent code sets it. A null setting keeps
// the value unset in memory and is stored as false; nothing is measured or sent.
package com.google.firebase.perf

import android.util.Log

class FirebasePerformance private constructor() {
    private var collectionEnabled: Boolean? = null
    private var storedEnabled = false

    @Synchronized
    fun setPerformanceCollectionEnabled(enabled: Boolean?) {
        storedEnabled = enabled == true
        collectionEnabled = enabled
        when (enabled) {
            true -> Log.i(TAG, "Firebase Performance is Enabled")
            false -> Log.i(TAG, "Firebase Performance is Disabled")
            null -> {}
        }
    }

    @Synchronized
    fun isPerformanceCollectionEnabled(): Boolean = collectionEnabled ?: storedEnabled

    companion object {
        private const val TAG = "FirebasePerformance"
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
