/*
 * A request block that passes the builder, API, country, search text and page to
 * WishlistRequestConfigurer as the URL block.
 */
package app.dispatch2

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

class PagedRequestConfigurer(
    val api: WishlistApi,
    val country: Country,
    val text: String,
    val page: Int,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.url(WishlistRequestConfigurer(builder, api, country, text, page))
    }
}
