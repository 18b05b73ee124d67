package app.cart.request

import com.misavo.model.models.jolicode.cart.UpdateCustomisationRequest
import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Updates product customisation.
 */
internal class UpdateCustomisationRequestBlock(
    private val position: String?,                                    // null is sent as an empty string
    private val rows: List<String>?,                                  // null is sent as an empty list
    private val color: String?,
    private val type: String?,
    private val format: String?,
    private val cartService: CartServicesImpl,
    private val country: Country,
    private val orderId: String,
    private val itemId: String
): (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {

        val orderId = orderId
        val item = itemId
        val service = cartService
        val region = country

        // Mode 1 of OrderProductUrlBuilder2: POST v1/order/{orderId}/product/{itemId}/customisation.
        // CartServiceUrlBuilder receives the literal 1 as its last argument. Its meaning is
        // decided there, not here.
        builder.url(
            OrderProductUrlBuilder2(
                service,
                builder,
                region,
                orderId,
                item,
                1
            )
        )

        // The JSON content type lets the body object be serialised as JSON rather than sent as-is.
        builder.contentType(ContentType.Application.Json)

        val positionText = position ?: ""                             // default null to empty string
        val list = rows ?: emptyList()                                // default null to empty list
        // UpdateCustomisationRequest arguments are positional: rows, color, position, type, format.
        // Swapping two of the String fields would still compile.
        val data = UpdateCustomisationRequest(list, color, positionText, type, format)
        builder.setBody(data)
    }
}
