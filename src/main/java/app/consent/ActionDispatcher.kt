package app.consent

import app.deeplink.AppLogger

import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.batch.android.Batch
import com.misavo.android.OneTrustConsentManager
import com.misavo.android.MisavoApplication

import com.google.firebase.perf.FirebasePerformance
import com.segment.analytics.kotlin.core.Analytics

import okhttp3.OkHttpClient

/**
 * For [kind] 0, applies the consent selection to the tracking SDKs and returns the social media consent;
 * otherwise runs an OkHttpConfig configuration step.
 */
internal class ActionDispatcher(
    private val kind: Int,
    private val target: Any?,
    private val context: Any?
) : Function1<Any, Any?> {

    /**
     * How target, context and p1 are cast depends on kind, so a wrong pairing throws
     * ClassCastException.
     */
    override fun invoke(p1: Any): Any? {
        return when(kind) {
            0 -> {
                target as Analytics
                context as MisavoApplication
                p1 as OneTrustConsentManager.Consents

                // Segment follows the functional consent (the setter dispatches the change).
                target.enabled = p1.functional == true

                // Firebase Performance collection follows the functional consent; a null consent
                // is kept apart from false.
                FirebasePerformance.getInstance().setPerformanceCollectionEnabled(p1.functional)

                // Any value other than true, including null, opts the user out of Batch.
                if( p1.socialMedia == true) {
                    Batch.optIn(context.applicationContext)
                } else {
                    Batch.optOut(context.applicationContext)
                }

                //appsflyer consent update
                AppLogger.logger.verbose("########start appsFlyer consent#######")
                // The same targeting value is passed as both arguments of forGDPRUser.
                AppsFlyerLib.getInstance().setConsentData(
                    AppsFlyerConsent.forGDPRUser(p1.targeting, p1.targeting)
                )
                AppLogger.logger.verbose("########end appsFlyer consent#######")

                // The social media consent is the return value and may be null.
                p1.socialMedia
            }
            else -> {
                // OkHttpConfig.config step: the earlier configuration, then the added block.
                @Suppress("UNCHECKED_CAST")
                (target as (OkHttpClient.Builder) -> Unit)(p1 as OkHttpClient.Builder)
                @Suppress("UNCHECKED_CAST")
                (context as (OkHttpClient.Builder) -> Unit)(p1)
                Unit
            }
        }
    }

}
