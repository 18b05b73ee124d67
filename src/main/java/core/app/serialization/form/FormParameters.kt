package core.app.serialization.form

import io.ktor.http.Parameters
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Request models as form fields (the legacy API's bodies): one field per serial name, null values left out. */
object FormParameters {
    private val json = Json { encodeDefaults = true }

    @JvmStatic
    fun <T> encodeToParameters(serializer: SerializationStrategy<T>, value: T): Parameters = Parameters.build {
        (json.encodeToJsonElement(serializer, value) as JsonObject).forEach { (key, element) ->
            if (element !is JsonNull) append(key, (element as? JsonPrimitive)?.content ?: element.toString())
        }
    }
}
