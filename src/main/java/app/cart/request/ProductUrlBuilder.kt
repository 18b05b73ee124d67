/*
 * Builds the URL for adding a product to an order: shared cart-service setup, then a POST to
 * "v1/order/{orderId}/product" with query parameters for the country code, the globale flag, the
 * last-minute flag and an optional campaign.
 */
package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class ProductUrlBuilder(
    private val cartService: CartServicesImpl,
    private val requestBuilder: HttpRequestBuilder,
    private val country: Country,
    private val orderId: String,
    private val lastMinute: Boolean,
    private val campaignId: Long?
): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, header: URLBuilder) {

        val api = cartService
        val requestBuilder = requestBuilder
        val region = country
        val order = orderId

        with(api) { requestBuilder.configureRequestNoSpecLogistic(region) }

        requestBuilder.parameter("countryCode", region.iso2)

        requestBuilder.method = HttpMethod.Post

        builder.encodedPath = "v1/order/$order/product"

        requestBuilder.parameter("globale", isGlobale(region))

        // The Boolean is sent as text, e.g. last_minute=true.
        requestBuilder.parameter("last_minute", lastMinute)

        // A null campaignId adds no parameter; 42 adds campaignId=42.
        campaignId?.let {
            requestBuilder.parameter("campaignId", "$it")
        }
    }
}
