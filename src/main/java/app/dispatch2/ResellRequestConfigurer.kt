package app.dispatch2

import app.cart.request.PaymentMethodUrlBuilder
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

/**
 * Request block of the resell offer of one order line (POST
 * v1/order/<order>/lineitem/<line>/poshmark-resell, built by PaymentMethodUrlBuilder).
 */
class ResellRequestConfigurer(
    private val orderId: String,
    private val lineItemId: String,
    private val client: HttpOmsClient,
    private val country: Country,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(requestBuilder: HttpRequestBuilder) {
        requestBuilder.url(PaymentMethodUrlBuilder(requestBuilder, orderId, lineItemId, client, country))
    }
}
