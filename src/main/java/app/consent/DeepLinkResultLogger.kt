/*
 * Logs each AppsFlyer deep link result at verbose level, with a message chosen by its status: the
 * deep link when one is found, a plain note when none is found, and the error when resolution
 * fails.
 */
package app.consent

import app.analytics.SkAnalyticsLogger

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

/**
 * A logging callback of the AppsFlyer deep link results
 */
internal class DeepLinkResultLogger : DeepLinkListener {

    override fun onDeepLinking(deeplink: DeepLinkResult) {
        when (deeplink.status) {
            DeepLinkResult.Status.FOUND -> {
                SkAnalyticsLogger.TAG.verbose("Appflyers DeepLinkResult found: ${deeplink.deepLink}")
            }
            DeepLinkResult.Status.NOT_FOUND -> {
                SkAnalyticsLogger.TAG.verbose("Appflyers DeepLinkResult not found")
            }
            DeepLinkResult.Status.ERROR -> {
                // The error message also includes whatever deep link the result carries.
                val deeplinkError = deeplink.error
                SkAnalyticsLogger.TAG.verbose("Appflyers DeepLinkResult error : $deeplinkError ${deeplink.deepLink}")
            }
        }
    }
}
