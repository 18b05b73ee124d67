package combinedata

import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * One cache of the app: each key is a JSON file in [dir], with the time it was saved.
 */
class CachePolicy(private val dir: () -> File) {

    @Serializable
    private class Entry(val time: Long, val data: JsonElement)

    private fun file(key: String) = File(dir(), URLEncoder.encode(key, "UTF-8"))

    suspend fun <T> save(serializer: KSerializer<T>, key: String, value: T) = withContext(Dispatchers.IO) {
        val entry = Entry(System.currentTimeMillis(), json.encodeToJsonElement(serializer, value))
        dir().mkdirs()
        // Written aside, then moved in place: a load meanwhile (the launcher's restore of "ROOTSTATE" while a save of the
        // app's last run goes on) reads the whole last value, never a part of the file.
        val aside = File.createTempFile("save", ".tmp", dir())
        aside.writeText(json.encodeToString(Entry.serializer(), entry))
        aside.renameTo(file(key))
    }

    /** The value saved under [key], or null when there is none, it is older than [maxAge] ms or no longer decodes. */
    suspend fun <T> load(serializer: KSerializer<T>, key: String, maxAge: Long?): T? =
        loadWithTime(serializer, key)?.takeIf { maxAge == null || System.currentTimeMillis() - it.first <= maxAge }?.second

    /** The time the value under [key] was saved, with the value; null when there is none or it no longer decodes. */
    suspend fun <T> loadWithTime(serializer: KSerializer<T>, key: String): Pair<Long, T>? = withContext(Dispatchers.IO) {
        val f = file(key)
        if (!f.exists()) return@withContext null
        try {
            val entry = json.decodeFromString(Entry.serializer(), f.readText())
            entry.time to json.decodeFromJsonElement(serializer, entry.data)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun <T> read(serializer: KSerializer<T>, key: String, maxAge: Long?): T? = load(serializer, key, maxAge)

    fun remove(key: String) {
        file(key).delete()
    }

    fun clear() {
        dir().listFiles()?.forEach { it.delete() }
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    }
}

/**
 * The app's caches. [init] (called once at start with the app's cache folder) must run first.
 */
object CachePolicies {
    private var root: File? = null

    fun init(cacheDir: File) {
        root = cacheDir
    }

    private fun folder(name: String): File =
        File(root ?: throw IllegalStateException("CachePolicies.init was not called"), name)

    @JvmStatic
    val instance: CachePolicy = CachePolicy { folder("main") }

    /** Cleared with [mainCache] on logout. */
    @JvmStatic
    val lazyCache: Lazy<CachePolicy> = lazy { CachePolicy { folder("lazy") } }

    @JvmStatic
    fun mainCache(): CachePolicy = instance

    /** Values that outlive logout (not cleared with [mainCache] and [lazyCache]). */
    @JvmStatic
    val forever: CachePolicy = CachePolicy { folder("forever") }

    @JvmStatic
    fun getCachePolicy(): CachePolicy = instance

    @JvmStatic
    fun defaultPolicy(): CachePolicy = instance

    /**
     * The main cache as the repositories name it for entries with a max age (timed, weekly) or
     * without one (untimed): the entry's own max age decides when a kept value is fetched again.
     */
    @JvmStatic
    fun timed(): CachePolicy = instance

    @JvmStatic
    fun untimed(): CachePolicy = instance

    @JvmStatic
    fun weekly(): CachePolicy = instance
}
