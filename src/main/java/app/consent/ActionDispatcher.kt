package app.consent

import app.deeplink.AppLogger

import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib
import com.batch.android.Batch
import com.misavo.android.OneTrustConsentManager
import com.misavo.android.MisavoApplication

import Xf.v_2

import android.util.Log

import io.ktor.client.engine.okhttp.OkHttpConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * For [kind] 0, applies the consent selection to the tracking SDKs and returns the social media consent;
 * otherwise runs an [OkHttpConfig] configuration step.
 */
internal class ActionDispatcher(
    private val kind: Int,
    private val target: Any?,
    private val context: Any?
) : Function1<Any, Any> {

    /**
     * How target, context and p1 are cast depends on kind, so a wrong pairing throws
     * ClassCastException.
     */
    override fun invoke(p1: Any): Any {
        return when(kind) {
            0 -> {
                target as com.segment.analytics.kotlin.core.a_2
                context as MisavoApplication
                p1 as OneTrustConsentManager.Consents

                val functional = p1.functional
                target.f = functional
                val analyticsContext = target.b
                @Suppress("UNCHECKED_CAST")
                analyticsContext.b.launch(
                    analyticsContext.c,
                    block = com.segment.analytics.kotlin.core.c_2(target, functional, null) as suspend CoroutineScope.() -> Unit
                )

                // Firebase Performance collection follows the functional consent
                val performance = Y9.f_2.c().b(Oa.b_2::class.java)
                // Consent is nullable, and a null value is handled differently from false further
                // down.
                val performanceEnabled: Boolean? = p1.functional
                synchronized(performance) {
                    // If this throws IllegalStateException, the Performance update is skipped
                    // entirely, and Batch and AppsFlyer below are still updated.
                    try {
                        Y9.f_2.c()
                    } catch (e: IllegalStateException) {
                        return@synchronized
                    }
                    // When this check is true, nothing is changed and the state is only logged.
                    if (performance.b.g()) {
                        val logger = Oa.b_2.g
                        if (logger.b) {
                            Log.i("FirebasePerformance", "Firebase Performance is permanently disabled")
                        }
                    } else {
                        val configResolver = performance.b
                        if (!configResolver.g()) {
                            Qa.c_2.C()
                            // A null consent is written here as false, while performance.c keeps
                            // the null.
                            configResolver.c.g("isEnabled", performanceEnabled == true)
                        }
                        performance.c = performanceEnabled
                        if (performanceEnabled == true) {
                            val logger = Oa.b_2.g
                            if (logger.b) {
                                Log.i("FirebasePerformance", "Firebase Performance is Enabled")
                            }
                        } else if (performance.c == false) {
                            val logger = Oa.b_2.g
                            if (logger.b) {
                                Log.i("FirebasePerformance", "Firebase Performance is Disabled")
                            }
                        }
                    }
                }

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
            else -> OkHttpConfig.d(target as Function1<Any, Any>, context as Function1<Any, Any>, p1 as v_2.a_2)
        }
    }

}
