package combinedata

import app.cart.CacheEntry
import app.deeplink.AppLogger
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * A repository property that follows [entry]: its value passed through [transform] (null while
 * nothing is kept). Collecting it fetches the entry when it holds nothing yet; a failed fetch is
 * logged and leaves the value null.
 */
fun <T, R> flowFrom(entry: CacheEntry<T>, transform: suspend (T?) -> R): ReadOnlyProperty<Any?, Flow<R>> {
    val flow = entry.flow
        .onStart {
            if (entry.value == null) {
                try {
                    entry.get()
                } catch (e: Exception) {
                    AppLogger.logger.error("cache ${entry.key} not fetched", e)
                }
            }
        }
        .map { transform(it) }
    return ReadOnlyProperty { _, _ -> flow }
}
