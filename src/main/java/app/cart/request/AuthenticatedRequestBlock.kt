/*
 * Picks one of two URL-building blocks for an order-scoped cart request, based on which
 * constructor was used. invoke configures only the URL and adds neither a body nor a content type.
 */
package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

class AuthenticatedRequestBlock private constructor(
    private val kind: Int,
    private val orderId: String,
    private val cartServices: CartServicesImpl,
    private val country: Country
) : (HttpRequestBuilder) -> Unit {

    constructor(
        orderId: String,
        cartServices: CartServicesImpl,
        country: Country
    ) : this(1, orderId, cartServices, country)

    /**
     * Takes the same parameters as the other constructor in a different order, but selects kind 0
     * and UserOrderUrlBuilder. Swapping country and cartServices at a call site therefore changes
     * the request.
     */
    constructor(
        orderId: String,
        country: Country,
        cartServices: CartServicesImpl
    ) : this(0, orderId, cartServices, country)

    override fun invoke(httpRequestBuilder: HttpRequestBuilder) {
        when (kind) {
            0 -> httpRequestBuilder.url(
                UserOrderUrlBuilder(cartServices, country, httpRequestBuilder, orderId)
            )
            else -> httpRequestBuilder.url(
                UrlRequestLambda(
                    httpRequestBuilder,
                    orderId,
                    cartServices,
                    country,
                    0
                )
            )
        }
    }
}
