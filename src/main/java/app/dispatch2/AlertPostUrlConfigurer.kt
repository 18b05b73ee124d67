/*
 * Sets a request up as a POST to v1/user/alerts/<path> and then lets the AlertServices add its
 * country and target settings. It runs as the block passed to HttpRequestBuilder.url.
 */
package app.dispatch2

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class AlertPostUrlConfigurer(
    val requestBuilder: HttpRequestBuilder,
    val path: String,
    val api: AlertServices,
    val country: Country,
    val target: String?,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, it: URLBuilder) {
        requestBuilder.method = HttpMethod.Post
        builder.encodedPath = "v1/user/alerts/$path"
        api.configureRequest(requestBuilder, country, target, emptyList())
    }
}
