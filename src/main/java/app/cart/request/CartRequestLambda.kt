/*
 * Adapts DeleteOrderCodeRequest into a request-level block, so the request becomes a DELETE on
 * v1/order/{orderId}/code/{codeId} with the countryCode parameter.
 */
package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

class CartRequestLambda(
    private val cartServices: CartServicesImpl,
    private val country: Country,
    private val orderId: String,
    private val codeId: Long
) : (HttpRequestBuilder) -> Unit {

    override fun invoke(httpRequestBuilder: HttpRequestBuilder) {
        httpRequestBuilder.url(
            DeleteOrderCodeRequest(
                cartServices,
                httpRequestBuilder,
                country,
                orderId,
                codeId
            )
        )
    }
}
