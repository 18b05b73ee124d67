package app.cart

import combinedata.CachePolicy
import combinedata.defaultPersistence
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer

/**
 * A value fetched by [fetcher] and kept, with the time it was fetched, in memory and in [policy]
 * under [key]. It is fetched again once older than [maxAge] ms (or the max age a caller asks for).
 */
class CacheEntry<T>(
    val key: String,
    val serializer: KSerializer<T>,
    val policy: CachePolicy = defaultPersistence(),
    val maxAge: Long = 0L,
    val fetcher: suspend () -> T,
) {
    private val state = MutableStateFlow<T?>(null)
    private var fetchedAt: Long = 0L
    private var restored = false
    private val mutex = Mutex()

    /** The last value fetched or set, null before any. */
    val flow: StateFlow<T?> = state.asStateFlow()

    val value: T? get() = state.value

    /** When the kept value was fetched (ms since the epoch), 0 before any. */
    val fetchTime: Long get() = fetchedAt

    /** The kept value when it is younger than [maxAge] (this entry's own when null), else a fresh one. */
    suspend fun get(maxAge: Long? = null): T = mutex.withLock {
        if (!restored) {
            restored = true
            policy.loadWithTime(serializer, key)?.let { (time, saved) -> state.value = saved; fetchedAt = time }
        }
        val current = state.value
        val age = System.currentTimeMillis() - fetchedAt
        if (current != null && age <= (maxAge ?: this.maxAge)) current else doFetch()
    }

    suspend fun load(maxAge: Long? = null): T = get(maxAge)

    suspend fun fetch(maxAge: Long? = null): T = get(maxAge)

    suspend fun awaitValue(maxAge: Long? = null): T = get(maxAge)

    suspend operator fun invoke(maxAge: Long?): T = get(maxAge)

    /** Fetches a fresh value whatever the age of the kept one. */
    suspend fun refresh(): T = mutex.withLock { doFetch() }

    /** Keeps [newValue] as if just fetched. */
    suspend fun update(newValue: T) {
        mutex.withLock { keep(newValue) }
    }

    suspend fun set(newValue: T) = update(newValue)

    fun clear() {
        state.value = null
        fetchedAt = 0L
        policy.remove(key)
    }

    private suspend fun doFetch(): T = fetcher().also { keep(it) }

    private suspend fun keep(newValue: T) {
        state.value = newValue
        fetchedAt = System.currentTimeMillis()
        policy.save(serializer, key, newValue)
    }
}
