package combinedata

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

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

        suspend fun setValue(newValue: T) = set(newValue)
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

    /**
     * A list the server gives page by page ([fetchPage] with page numbers from 1 and [pageSize]
     * items a page): the pages loaded so far, kept in memory and, as one list, in [policy] under
     * [key]. A page shorter than [pageSize] is the last one.
     */
    open class ListCacheEntry<T>(
        val key: String,
        val serializer: KSerializer<T>,
        val policy: CachePolicy = defaultPersistence(),
        val pageSize: Int = 20,
        val fetchPage: suspend (pageNumber: Int, pageSize: Int) -> List<T>,
    ) {
        class Page<T>(val number: Int, val items: List<T>)

        private val pages = mutableListOf<Page<T>>()
        private val state = MutableStateFlow<List<T>?>(null)
        private var fetchedAt = 0L
        private val mutex = Mutex()

        /** Every item loaded so far, null before the first page. */
        val flow: StateFlow<List<T>?> = state.asStateFlow()

        val value: List<T>? get() = state.value

        /** True once the last page is loaded. */
        var isExhausted: Boolean = false
            private set

        /** The last page loaded, null before any. */
        fun currentPage(): Page<T>? = pages.lastOrNull()

        /**
         * The items loaded so far when they are younger than [maxAge] ms (null: any age), else the
         * first page fetched again.
         */
        suspend fun fetch(maxAge: Long? = null): List<T> = mutex.withLock {
            val current = state.value
            if (current == null) {
                policy.loadWithTime(ListSerializer(serializer), key)?.let { (time, saved) ->
                    pages.clear()
                    pages.add(Page(maxOf(1, (saved.size + pageSize - 1) / pageSize), saved))
                    isExhausted = saved.size < pageSize
                    fetchedAt = time
                    state.value = saved
                }
            }
            val kept = state.value
            if (kept != null && (maxAge == null || System.currentTimeMillis() - fetchedAt <= maxAge)) kept
            else reload()
        }

        suspend fun load(maxAge: Long? = null): List<T> = fetch(maxAge)

        /** Drops the pages loaded and fetches the first one again. */
        suspend fun refresh(): List<T> = mutex.withLock { reload() }

        /** Fetches the page after the last one loaded (nothing once exhausted); gives every item loaded. */
        suspend fun loadNextPage(): List<T> = mutex.withLock {
            if (!isExhausted) addPage((pages.lastOrNull()?.number ?: 0) + 1)
            state.value.orEmpty()
        }

        /** Keeps [items] in place of the items loaded, as one page. */
        suspend fun update(items: List<T>) = mutex.withLock {
            pages.clear()
            pages.add(Page(maxOf(1, (items.size + pageSize - 1) / pageSize), items))
            keep(items)
        }

        fun clear() {
            pages.clear()
            isExhausted = false
            state.value = null
            policy.remove(key)
        }

        private suspend fun reload(): List<T> {
            pages.clear()
            isExhausted = false
            return addPage(1)
        }

        private suspend fun addPage(number: Int): List<T> {
            val items = fetchPage(number, pageSize)
            pages.add(Page(number, items))
            isExhausted = items.size < pageSize
            val all = pages.flatMap { it.items }
            keep(all)
            return all
        }

        private suspend fun keep(all: List<T>) {
            state.value = all
            fetchedAt = System.currentTimeMillis()
            policy.save(ListSerializer(serializer), key, all)
        }
    }
}
