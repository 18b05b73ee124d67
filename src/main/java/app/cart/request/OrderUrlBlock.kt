/*
 * Request block that hands URL setup for an order to OrderUrlConfigurator, giving it the cart
 * service, the country, this same request builder and the order ID.
 */
package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

internal class OrderUrlBlock(
    private val orderId: String,
    private val country: Country,
    private val cartService: CartServicesImpl,
): (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        val orderId = orderId
        val region = country
        val service = cartService
        builder.url(OrderUrlConfigurator(service, region, builder, orderId))
    }
}
