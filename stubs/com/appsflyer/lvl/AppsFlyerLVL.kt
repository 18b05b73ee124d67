// Stand-in for AppsFlyer's optional license-verification plug-in (com.appsflyer.lvl, artifact com.appsflyer:lvl, which
// the registry here does not serve for the SDK's version). The AppsFlyer SDK names it, and the JVM refuses the SDK's
// class that does (so the push token's hand-over to AppsFlyer threw) unless it stands. No licence service is reachable
// here: a check always ends in the listener's failure.
package com.appsflyer.lvl

import android.content.Context

object AppsFlyerLVL {

    interface resultListener {
        fun onLvlResult(response: String?, signature: String?)

        fun onLvlFailure(error: Exception?)
    }

    @JvmStatic
    fun checkLicense(nonce: Long, context: Context, listener: resultListener) {
        listener.onLvlFailure(IllegalStateException("no licence verification service"))
    }
}
