/*
 * Sets a request's HTTP method and builds its encoded path in two steps: startPutPath or
 * startDeletePath sets the method and returns a StringBuilder seeded with the prefix, then a
 * finish method appends the id (and any suffix) and writes the whole to the URL. setPostPath does
 * both at once with a ready path.
 */
package shared.outline.http.request

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/** The legacy client's url blocks' shared steps: the request's method, then its path built piece by piece. */
object RequestOutline {

    @JvmStatic
    fun setPostPath(methods: HttpMethod.Companion, builder: HttpRequestBuilder, url: URLBuilder, path: String) {
        builder.method = methods.Post
        url.encodedPath = path
    }

    @JvmStatic
    fun startPutPath(methods: HttpMethod.Companion, builder: HttpRequestBuilder, prefix: String): StringBuilder {
        builder.method = methods.Put
        return StringBuilder(prefix)
    }

    @JvmStatic
    fun startDeletePath(methods: HttpMethod.Companion, builder: HttpRequestBuilder, prefix: String): StringBuilder {
        builder.method = methods.Delete
        return StringBuilder(prefix)
    }

    @JvmStatic
    fun finishPath(path: StringBuilder, id: Any?, suffix: String, url: URLBuilder) {
        // Example: prefix "/a/", id 42 and suffix "/b" give "/a/42/b"; a null id appends the text
        // "null".
        url.encodedPath = path.append(id).append(suffix).toString()
    }

    @JvmStatic
    fun finishPathWithId(path: StringBuilder, id: Long, suffix: String, url: URLBuilder) = finishPath(path, id, suffix, url)

    @JvmStatic
    fun finishPathWithTrailingId(path: StringBuilder, id: Long, url: URLBuilder) {
        url.encodedPath = path.append(id).toString()
    }
}
