/*
 * Request block that changes an order product's quantity: OrderProductUrlBuilder's order-product
 * mode supplies a PUT to "v1/order/{orderId}/product/{itemId}" with the country code, and the body
 * is a JSON SetQuantityRequest.
 */
package app.cart.request

import com.misavo.model.models.jolicode.cart.SetQuantityRequest
import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Updates product quantity.
 */
internal class SetQuantityBlock(
    private val quantity: Int,                                        // new quantity value
    private val cartService: CartServicesImpl,
    private val country: Country,
    private val orderId: String,
    private val itemId: String                                        // order product identifier
): (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {

        val orderId = orderId
        val itemId = itemId
        val service = cartService
        val region = country

        // This constructor takes the order ID and then the item ID, both Strings, so swapping them
        // still compiles.
        builder.url(
            OrderProductUrlBuilder(
                service,
                builder,
                region,
                orderId,
                itemId
            )
        )

        builder.contentType(ContentType.Application.Json)

        // quantity is sent unchanged; no range check happens here.
        val data = SetQuantityRequest(quantity)
        builder.setBody(data)
    }
}
