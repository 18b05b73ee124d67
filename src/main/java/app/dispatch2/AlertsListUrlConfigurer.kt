/*
 * Turns a request into a GET of v1/user/alerts, with the API's filter settings and the page number
 * added as a query parameter.
 */
package app.dispatch2

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class AlertsListUrlConfigurer(
    val requestBuilder: HttpRequestBuilder,
    val api: OmsWishlistApi,
    val country: Country,
    val text: String?,
    val page: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, it: URLBuilder) {
        requestBuilder.method = HttpMethod.Get
        builder.encodedPath = "v1/user/alerts"
        api.configureRequest(requestBuilder, country, text, emptyList())
        // The page goes in as given, so page 2 yields page=2; no range check is made here.
        requestBuilder.parameter("page", page)
    }
}
