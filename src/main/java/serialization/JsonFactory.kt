package serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * The app's JSON format, used by its HTTP clients and caches: keys the app's models do not know
 * are skipped, so a server may add fields without breaking decoding.
 */
object JsonFactory {

    val json: Json = create()

    /** A new format with the app's settings. */
    fun create(): Json = Json { ignoreUnknownKeys = true }

    fun <T> decode(deserializer: DeserializationStrategy<T>, string: String): T =
        json.decodeFromString(deserializer, string)
}
