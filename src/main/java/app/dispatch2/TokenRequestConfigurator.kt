/*
 * Works as a Ktor request block: when invoked, it sets the request URL to a
 * CreditPaymentStateRequest built from baseUrl, country, path and the builder itself.
 */
package app.dispatch2

import app.cart.request.CreditPaymentStateRequest
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

public class TokenRequestConfigurator(
    private val path: String,
    private val baseUrl: HttpOmsClient,
    private val country: Country,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(requestBuilder: HttpRequestBuilder) {
        requestBuilder.url(CreditPaymentStateRequest(baseUrl, country, requestBuilder, path))
    }
}
