/*
 * Forwards app analytics to Segment and turns Segment, Adjust and Firebase collection on or off
 * together. Each tracking call uses the Analytics instance taken from AppContainer when the
 * tracker is built. Screen calls pass a raw property map along with its serializer. Item events
 * are first encoded into a JSON object and then processed as a TrackEvent. Identify calls attach
 * email and localisation traits when they are present, and every tracking call logs its failure
 * instead of throwing.
 */
package app.analytics

import app.deeplink.AppLogger
import com.segment.analytics.kotlin.core.utilities.JsonAnySerializer
import app.util.AppContainer
import com.adjust.sdk.Adjust
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.TrackEvent
import com.misavo.android.MisavoApplication
import kotlin.random.Random
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.serializer

class AnalyticsTracker2(applicationContext: MisavoApplication) : ExtendedAnalyticsListenerAlt {

    /**
     * This is resolved once at construction, and the !! makes construction throw if AppContainer
     * has no instance yet, so the container must be set up first.
     */
    @JvmField
    val analytics: Analytics = (AppContainer.instance!!.get(Analytics::class))

    override fun setEnabled(enabled: Boolean) {
        analytics.enabled = enabled
        Adjust.setEnabled(enabled)
        Firebase.analytics.setAnalyticsCollectionEnabled(enabled)
    }

    override fun trackEvent(screen: String, parameters: ArrayList<Pair<String, Any?>>) {
        try {
            // toMap keeps the last value for a repeated key, so a duplicated parameter name sends
            // only its final value.
            val properties = parameters.toMap()
            analytics.screen(
                screen,
                properties,
                MapSerializer(String.serializer(), JsonAnySerializer.serializersModule.serializer<Any>().nullable)
            )
            SkAnalyticsLogger.TAG.debug("segment track screen=$screen properties=$parameters")
        } catch (e: Throwable) {
            SkAnalyticsLogger.TAG.error(null, e)
        }
    }

    /**
     * The customer id is used as the Segment user id when it is given; otherwise the call
     * identifies with traits alone, and with both email and languages null the traits object is
     * empty.
     */
    override fun trackScreen(idCustomer: String?, email: String?, languages: String?) {
        try {

            if (idCustomer != null) {
                val json = buildJsonObject {
                    if (email != null) {
                        put("email", email)
                    }
                    if (languages != null) {
                        put("localisation", languages)
                    }
                }
                analytics.identify(idCustomer, json)
            } else {
                val json = buildJsonObject {
                    if (email != null) {
                        put("email", email)
                    }
                    if (languages != null) {
                        put("localisation", languages)
                    }
                }
                analytics.identify(json)
            }

        } catch (e: Exception) {
            AppLogger.error("Erreur lors de l'identify Segment", e)
        }
    }

    override fun trackEventWithItems(screen: String, parameters: ArrayList<Pair<String, Any?>>) {
        try {
            val eventId = makeEventId(screen)
            // event_id is appended last, so toMap lets it replace any event_id already in
            // parameters, and the debug log below prints the parameters without it.
            val properties =
                (parameters + Pair("event_id", eventId)).toMap()

            // Values are encoded through the contextual serializer from JsonAnySerializer's
            // module, so a value it cannot encode throws and is logged by the catch.
            val jsonProps = Json.encodeToJsonElement(
                MapSerializer(
                    String.serializer(),
                    JsonAnySerializer.serializersModule.serializer<Any>().nullable,
                ), properties,
            ).jsonObject
            analytics.process(TrackEvent(jsonProps, screen))
            SkAnalyticsLogger.TAG.debug("segment track event=$screen properties=$parameters")
        } catch (e: Throwable) {
            SkAnalyticsLogger.TAG.error(null, e)
        }
    }

    companion object {
        @JvmStatic
        fun makeEventId(event: String): String {
            val randomPart = Random.nextInt(10000000, 99999999)
            val timestamp = System.currentTimeMillis()
            return "$event.$randomPart.$timestamp"
        }

    }

    override fun sanitizeName(email:String): String {
        return email.sha256()
    }
}
