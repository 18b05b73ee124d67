package app.cms

import io.ktor.client.plugins.DefaultRequest
import io.ktor.http.URLBuilder
import network.BackendUrl

/**
 * Url block of the backend clients' default request (kind 0: the app module's client, kind 1: the OMS public
 * client): both point at the one backend setting, [BackendUrl].
 */
class UrlConfigurer(val builder: DefaultRequest.DefaultRequestBuilder, val kind: Int) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        when (kind) {
            0, 1 -> BackendUrl.applyTo(url)
            else -> throw IllegalArgumentException("UrlConfigurer kind $kind")
        }
    }
}
