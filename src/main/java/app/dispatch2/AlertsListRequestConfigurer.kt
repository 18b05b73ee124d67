/*
 * A request block for the alerts list. It hands the builder to an AlertsListUrlConfigurer, which
 * sets the method, path, filters and page.
 */
package app.dispatch2

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

class AlertsListRequestConfigurer(
    val api: OmsWishlistApi,
    val country: Country,
    val text: String?,
    val page: Int,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        builder.url(AlertsListUrlConfigurer(builder, api, country, text, page))
    }
}
