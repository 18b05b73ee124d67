package app.dispatch2

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/**
 * URL block of one page of the connected user's orders: GET v1/user/orders with the country's
 * OMS parameters, the page (counted from 1) and the page size.
 */
class PagedUrlBuilder(
    private val client: HttpOmsClient,
    private val requestBuilder: HttpRequestBuilder,
    private val country: Country,
    private val page: Int,
    private val size: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, current: URLBuilder) {
        requestBuilder.method = HttpMethod.Get
        builder.encodedPath = "v1/user/orders"
        client.addDefaultParams(requestBuilder, country, emptyList())
        requestBuilder.parameter("itemsPerPage", size)
        requestBuilder.parameter("page", page)
    }
}
