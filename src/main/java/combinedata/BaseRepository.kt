package combinedata

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.KSerializer

/** The cache the repositories save their values in unless told otherwise. */
fun defaultPersistence(): CachePolicy = CachePolicies.instance

/** The cache for values that do not depend on the user and outlive logout. */
fun cacheForever(): CachePolicy = CachePolicies.forever

/**
 * Base of the business repositories; [key] tells apart the data of one configuration, session or
 * cart from another's.
 */
abstract class BaseRepository(val key: String?) {

    /**
     * A value saved under [key] in [persistence]; [initialValue] until something was saved. The
     * last value read or written is kept in [flow].
     */
    class PersistedValue<T>(
        val key: String,
        val serializer: KSerializer<T>,
        val persistence: CachePolicy,
        val initialValue: T,
    ) {
        constructor(key: String, serializer: KSerializer<T>, initialValue: T) :
            this(key, serializer, defaultPersistence(), initialValue)

        private val state = MutableStateFlow(initialValue)
        private var loaded = false

        val flow: StateFlow<T> = state.asStateFlow()

        /** The last value read or written. */
        val value: T get() = state.value

        /** The saved value, read once from [persistence] and then kept. */
        suspend fun get(maxAge: Long? = null): T {
            if (!loaded) {
                state.value = persistence.load(serializer, key, maxAge) ?: initialValue
                loaded = true
            }
            return state.value
        }

        suspend fun load(maxAge: Long?): T = get(maxAge)

        suspend fun set(newValue: T) {
            state.value = newValue
            loaded = true
            persistence.save(serializer, key, newValue)
        }

        suspend fun save(newValue: T) = set(newValue)
    }

    /**
     * A value fetched by [fetcher] and kept in [cachePolicies] under [serialNameString]; [get]
     * fetches again once the kept copy is older than the max age asked for.
     */
    class CachedValue<T>(
        val serialNameString: String?,
        val cachePolicies: CachePolicy,
        val fetcher: suspend () -> T,
        val serializer: KSerializer<T>,
    ) {
        private val cacheKey get() = "CACHED_" + (serialNameString ?: "")

        suspend fun get(maxAge: Long? = null): T =
            cachePolicies.load(serializer, cacheKey, maxAge) ?: fetch()

        suspend fun fetch(): T = fetcher().also { cachePolicies.save(serializer, cacheKey, it) }
    }
}
