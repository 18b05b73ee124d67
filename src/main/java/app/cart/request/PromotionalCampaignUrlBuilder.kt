/*
 * Builds the URL for reading an order's promotional campaigns: applies the cart service's shared
 * setup for the country, adds the country code as a query parameter and issues a GET, e.g. order
 * "A1" in a country with iso2 "FR" gives path "v1/order/A1/promotional-campaign" with
 * countryCode=FR.
 */
package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class PromotionalCampaignUrlBuilder(
    private val cartService: CartServicesImpl,
    private val country: Country,
    private val requestBuilder: HttpRequestBuilder,
    private val orderId: String
): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, header: URLBuilder) {

        val api = cartService
        val requestBuilder = requestBuilder
        val region = country
        val order = orderId

        with(api) { requestBuilder.configureRequestNoSpecLogistic(region) }

        requestBuilder.parameter("countryCode", region.iso2)

        requestBuilder.method = HttpMethod.Get

        builder.encodedPath = "v1/order/$order/promotional-campaign"
    }
}
