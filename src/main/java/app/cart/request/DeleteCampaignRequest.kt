/*
 * Configures a DELETE that removes a promotional campaign from an order, applying the cart
 * service's shared setup and a countryCode parameter.
 */
package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class DeleteCampaignRequest(
    private val cartServices: CartServicesImpl,
    private val requestBuilder: HttpRequestBuilder,
    private val country: Country,
    private val orderId: String,
    private val campaignId: Long
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * Example: order A1 and campaign 42 give v1/order/A1/promotional-campaign/42. The cart service
     * setup runs before the country parameter is added.
     */
    override fun invoke(url: URLBuilder, current: URLBuilder) {
        with(cartServices) { requestBuilder.configureRequestNoSpecLogistic(country) }
        requestBuilder.parameter("countryCode", country.iso2)
        requestBuilder.method = HttpMethod.Delete
        url.encodedPath = "v1/order/$orderId/promotional-campaign/$campaignId"
    }
}
