/*
 * Configures a DELETE that removes one credit from an order, identified by order key and numeric
 * credit id, after applying the cart service's shared request setup.
 */
package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class DeleteCreditRequest(
    private val cartServices: CartServicesImpl,
    private val requestBuilder: HttpRequestBuilder,
    private val country: Country,
    private val orderKey: String,
    private val creditId: Long
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * Example: key A1 and credit 7 give v1/order/A1/credit/7, with countryCode taken from
     * country.iso2.
     */
    override fun invoke(url: URLBuilder, current: URLBuilder) {
        with(cartServices) { requestBuilder.configureRequestNoSpecLogistic(country) }
        requestBuilder.parameter("countryCode", country.iso2)
        requestBuilder.method = HttpMethod.Delete
        url.encodedPath = "v1/order/$orderKey/credit/${creditId}"
    }
}
