/*
 * Fills a GET request for one page of the wish list on v1/user/wishlist. It adds WishlistApi's
 * filter parameters, which take no text, followed by a page parameter. Only the first URL builder
 * is written; the second goes unused.
 */
package app.dispatch2

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class WishlistRequestConfigurer(
    val request: HttpRequestBuilder,
    val api: WishlistApi,
    val country: Country?,
    val text: String?,
    val page: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder: URLBuilder) {
        request.method = HttpMethod.Get
        url.encodedPath = "v1/user/wishlist"
        api.configureRequest(request, country, text, emptyList())
        request.parameter("page", page)
    }
}
