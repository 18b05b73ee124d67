/*
 * Sends analytics to the Batch SDK. setEnabled maps to Batch opt-in or opt-out.
 * trackEventWithItems snake-cases the event name and keys, drops null or blank values, trims
 * strings to 200 characters and recurses into maps and lists through sanitizeValue. putAttributes
 * then turns each cleaned value into a typed Batch attribute within the 20-attribute and 25-item
 * limits, and any exception from Batch is logged instead of thrown.
 */
package app.analytics

import android.app.Application
import app.time.ArticlePrice
import app.time.toEpochMillis
import com.batch.android.Batch
import com.batch.android.BatchEventAttributes
import java.util.Date

internal class BatchAnalytics(
    private val applicationContext: Application,
) : ExtendedAnalyticsListener {
    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            Batch.optIn(applicationContext)
        } else {
            Batch.optOut(applicationContext)
        }
    }

    override fun trackEvent(name: String, properties: ArrayList<kotlin.Pair<String, Any?>>) {
    }

    override fun trackScreen(
        screenCategory: String?,
        name: String?,
        detail: String?,
    ) {
        Batch.Profile.identify(screenCategory)
    }

    override fun trackEventWithItems(
        event: String,
        properties: ArrayList<kotlin.Pair<String, Any?>>,
    ) {
        val event = event.toSnakeCase()
        // Pairs whose value cleans to null are dropped entirely. For example, ("Item Name", "  ")
        // is blank after trimming and is removed, while ("itemName", "shoe") becomes ("item_name",
        // "shoe").
        val properties = properties
            .mapNotNull { (key, value) ->
                val k = key.toSnakeCase()
                var cleanedValue = value
                if (cleanedValue is Map<*, *>) {
                    // Null entries are removed before sanitizing. Inner keys must be Strings,
                    // because the cast throws here, before the try below is reached.
                    cleanedValue = cleanedValue.filterValues { it != null }
                        .mapKeys { (k, _) -> (k as String).toSnakeCase() }
                        .mapValues { (_, innerValue) -> innerValue?.sanitizeValue() }
                } else if (cleanedValue is List<*>) {
                    // Null items are left out of the list, and so are items that sanitize to null,
                    // such as blank strings.
                    cleanedValue = cleanedValue.mapNotNull { it?.sanitizeValue() }
                } else if (cleanedValue is String) {
                    cleanedValue = cleanedValue.take(200).takeIf { it.isNotBlank() }
                }
                cleanedValue?.let { k to it }
            }
        try {
            Batch.Profile.trackEvent(
                event,
                BatchEventAttributes().apply { putAttributes(properties.take(20)) },
            )
            SkAnalyticsLogger.TAG.debug("batch track event=$event properties=$properties")
        } catch (e: Exception) {
            SkAnalyticsLogger.TAG.error(e.message, e)
        }
    }

    // batch does not accept null nor blank value
    fun Any?.sanitizeValue(): Any? {
        // Recurses through nested maps and lists. Unlike the caller, this keeps list items that
        // sanitize to null, and any other type passes through unchanged.
        return when (this) {
            is Map<*, *> -> mapKeys { (k, _) -> (k as String).toSnakeCase() }.mapValues { it.value.sanitizeValue() }

            is String -> take(200).takeIf { it.isNotBlank() }

            is List<*> -> map { it.sanitizeValue() }

            else -> this
        }
    }

    /**
     * Returns the lowercase hex SHA-256 of the email, 64 characters long.
     */
    override fun sanitizeName(email: String): String {
        return email.sha256()
    }

    companion object {
        // keep key under 30 characters: replace space and - by _
        private fun String.toSnakeCase(): String {
            // For example, "Add To-Cart" becomes "add_to_cart", and "addToCart" becomes
            // "add_To_Cart" and then "add_to_cart". The result is cut to at most 30 characters.
            return replace(" ", "_")
                .replace("-", "_")
                .replace("([a-z])([A-Z])".toRegex(), "$1_$2")
                .lowercase()
                .take(30)
        }

        // only existing types can be use
        // batch can receive only 20 properties by event or map and 25 items by list
        fun BatchEventAttributes.putAttributes(properties: List<kotlin.Pair<String, Any?>>) {
            properties.forEach { property ->
                val key = property.first
                val value = property.second
                // Each value is matched by its runtime type. An ArticlePrice is sent as a Date
                // built from its epoch millis, and null or any unlisted type is logged and
                // skipped.
                when (value) {
                    is Long -> put(key, value)
                    is String -> put(key, value)
                    is Double -> put(key, value)
                    is Int -> put(key, value)
                    is Boolean -> put(key, value)
                    is ArticlePrice -> put(key, Date(value.toEpochMillis()))
                    is List<*> -> {
                        // a list is sent as objects only when every item is a map
                        val objects = value.takeIf { list -> list.all { it is Map<*, *> } }
                            ?.map {
                                it as Map<*, *>
                                BatchEventAttributes().apply {
                                    putAttributes(
                                        it.entries.map { (_key, _value) ->
                                            kotlin.Pair(_key as String, _value)
                                        }.take(20),
                                    )
                                }
                            }
                        // An empty list passes the all-maps check, so it is sent as an empty
                        // object list. A mixed list such as [1, null, "a"] becomes the string list
                        // ["1", "a"].
                        if (objects != null) {
                            putObjectList(key, objects.take(25))
                        } else {
                            putStringList(key, value.mapNotNull { it?.toString() }.take(25))
                        }
                    }

                    is Map<*, *> ->
                        put(
                            key,
                            BatchEventAttributes().apply {
                                // Nested maps keep only their first 20 entries, and their keys are
                                // cast to String without being snake-cased here.
                                putAttributes(
                                    value.entries.map { (_key, _value) ->
                                        kotlin.Pair(_key as String, _value)
                                    }.take(20),
                                )
                            },
                        )

                    else -> SkAnalyticsLogger.TAG.warn("Batch not send $key, $value")
                }
            }
        }
    }
}
