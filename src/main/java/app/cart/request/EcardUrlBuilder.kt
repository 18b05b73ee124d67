/*
 * Builds the URL step for an order's e-card request: applies the cart service's shared request
 * setup for the country, switches the method to POST and sets the path under the order, e.g. order
 * "A1" gives "v1/order/A1/ecard".
 */
package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class EcardUrlBuilder(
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
        requestBuilder.method = HttpMethod.Post

        builder.encodedPath = "v1/order/$order/ecard"
    }
}
