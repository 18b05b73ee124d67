package network

import io.ktor.client.plugins.DefaultRequest
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

/**
 * Base URL of the shop's own backends (store/CMS API, OMS, public OMS, config): the one setting that points them
 * at a server. Read at start from the system property [PROPERTY]; the start command and the tests set it to the
 * backend replacement on 127.0.0.1. Request paths are relative to it ("v1/order", "v1/user/wishlist"...).
 */
object BackendUrl {
    const val PROPERTY = "misavo.backend.url"

    @JvmStatic
    @Volatile
    var value: String = (System.getProperty(PROPERTY) ?: "http://127.0.0.1:8080/").let { if (it.endsWith("/")) it else "$it/" }
        set(url) { field = if (url.endsWith("/")) url else "$url/" }

    /** Default-request block of the backend clients: their relative paths resolve against [value]. */
    @JvmStatic
    fun applyTo(builder: DefaultRequest.DefaultRequestBuilder) = builder.url(value)

    /** Same as [applyTo], for the url blocks that are handed the URL builder. */
    @JvmStatic
    fun applyTo(url: URLBuilder) {
        url.takeFrom(value)
    }
}
