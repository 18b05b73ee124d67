/*
 * Works as a Ktor request block: when invoked, it sets the request URL from baseUrl, country, page
 * and size through PagedUrlBuilder.
 */
package app.dispatch2

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

public class PagedRequestConfigurator(
    private val baseUrl: HttpOmsClient,
    private val country: Country,
    private val page: Int,
    private val size: Int,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(requestBuilder: HttpRequestBuilder) {
        // The builder being configured is passed in as well.
        requestBuilder.url(PagedUrlBuilder(baseUrl, requestBuilder, country, page, size))
    }
}
