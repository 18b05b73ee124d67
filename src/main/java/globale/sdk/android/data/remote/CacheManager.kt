/*
 * Stores successful JSON responses on disk and rebuilds them as synthetic HTTP responses. Each
 * request URL maps to two files in a GlobalE folder under the app cache directory, named from the
 * URL hash code: one holds an expiry time in epoch milliseconds, the other the body text.
 * cacheResponse writes both files, canGetFromCache reads the expiry, and getCachedResponse returns
 * the stored body as a 200 response, so callers check canGetFromCache first.
 */
package globale.sdk.android.data.remote

import android.content.Context
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.io.EOFException
import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

class CacheManager(private val context: Context) {
    fun cacheResponse(response: Response, expiresIn: Long, timeUnit: TimeUnit) {

        // Non-2xx responses are skipped before any file is touched, so an existing entry for that
        // URL keeps its old contents.
        if (!response.isSuccessful) return

        val responseBody = response.body!!

        // Copy the body from a peeked source so the original response stays readable
        val bufferedSource = responseBody.source().peek()
        val buffer = Buffer()
        // The whole body is pulled into the peek buffer first, so the loop below copies exactly
        // that many bytes.
        bufferedSource.request(Long.MAX_VALUE)

        var remaining = minOf(Long.MAX_VALUE, bufferedSource.buffer.size)
        while (remaining > 0) {
            val count = bufferedSource.read(buffer, remaining)
            if (count == -1L) throw EOFException()
            remaining -= count
        }

        val data = buffer.asResponseBody(responseBody.contentType(), buffer.size).string()

        // The body must be a JSON object with a true IsSuccess; otherwise the response is not
        // cached.
        val o = try { JSONObject(data) } catch (e: JSONException) { return }
        // optBoolean gives false when IsSuccess is missing, so such bodies are not stored either.
        if (!o.optBoolean("IsSuccess"))
            return

        val metadata = getConfigFile(response.request, ConfigType.METADATA)
        // Example: expiresIn 15 with MINUTES adds 900000 ms to the current time.
        val expiry = System.currentTimeMillis() + timeUnit.toMillis(expiresIn)
        metadata.writeText(expiry.toString())
        getConfigFile(response.request, ConfigType.PAYLOAD).writeText(data);
    }

    fun canGetFromCache(request: Request): Boolean {
        val metadata = getConfigFile(request, ConfigType.METADATA)
        var expiry = 0L
        try {
            // getConfigFile creates an empty file on first lookup, so an uncached URL makes toLong
            // throw and is reported as not cacheable.
            expiry = metadata.readText().toLong()
        } catch (e: Exception) {
            return false
        }

        val now = System.currentTimeMillis()
        // An expiry equal to the current time counts as expired.
        return expiry - now > 0
    }

    fun getCachedResponse(request: Request): Response {

        val file = getConfigFile(request, ConfigType.PAYLOAD)

        val builder = Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")

        var mediaType = "application/json".toMediaTypeOrNull()
        val responseString = file.readText()
        var charset: Charset = Charsets.UTF_8
        if (mediaType != null) {
            val resolvedCharset = mediaType.charset()
            if (resolvedCharset == null) {
                // application/json carries no charset, so this branch runs and the body is encoded
                // with the default UTF-8.
                mediaType = "$mediaType; charset=utf-8".toMediaTypeOrNull()
            } else {
                charset = resolvedCharset
            }
        }

        val responseBody = Buffer().writeString(responseString, charset)
        builder.body(responseBody.asResponseBody(mediaType, responseBody.size))

        return builder.build()
    }

    private fun getConfigFile(request: Request, configType: ConfigType): File {
        val googleFolder = File("${context.cacheDir}${File.separator}GlobalE")
        if (!googleFolder.exists()) {
            googleFolder.mkdir()
        }

        // The key comes from the full URL, query string included, so requests that differ only in
        // a parameter get separate entries.
        val urlHash = request.url.hashCode().toString()

        // METADATA has ordinal 0 and PAYLOAD ordinal 1, giving file names such as <hash>.0 and
        // <hash>.1.
        val fileName = "$urlHash.${configType.ordinal}"

        val file = File(googleFolder, fileName)
        if (!file.exists()) {
            file.createNewFile()
        }

        return file
    }

    /**
     * File names depend on these ordinals, so reordering the constants would leave existing
     * entries under the wrong names.
     */
    enum class ConfigType {
        METADATA,
        PAYLOAD;
    }
}
