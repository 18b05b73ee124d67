/*
 * Configures a DELETE that removes a code from an order. CartRequestLambda wraps it for the
 * request-level url call.
 */
package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class DeleteOrderCodeRequest(
    private val cartServices: CartServicesImpl,
    private val requestBuilder: HttpRequestBuilder,
    private val country: Country,
    private val orderId: String,
    private val codeId: Long
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * Example: order A1 and code 5 give v1/order/A1/code/5. The path is encoded, so the order id
     * must already be URL-safe.
     */
    override fun invoke(url: URLBuilder, current: URLBuilder) {
        with(cartServices) { requestBuilder.configureRequestNoSpecLogistic(country) }
        requestBuilder.parameter("countryCode", country.iso2)
        requestBuilder.method = HttpMethod.Delete
        url.encodedPath = "v1/order/$orderId/code/$codeId"
    }
}
