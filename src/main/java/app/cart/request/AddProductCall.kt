/*
 * Builds the HTTP request that adds a product to the cart. When invoked with a request builder, it
 * sets the URL through a PopupController built from the service, country, token, authentication
 * flag and user id. It then marks the body as JSON and attaches an AddProductRequest holding the
 * item, gift, sku, reference and shipping fields.
 */
package app.cart.request

import com.misavo.model.models.jolicode.cart.AddProductRequest
import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class AddProductCall(
    val itemIds: List<*>?,
    val giftIds: List<*>?,
    val sku: String?,
    val reference: String?,
    val shippingMode: String?,
    val shippingUuid: String?,
    val cartService: CartServicesImpl,
    val country: Country,
    val token: String?,
    val authenticated: Boolean,
    val userId: Long?,
) : Function1<HttpRequestBuilder, Unit> {
    override fun invoke(httpRequestBuilder: HttpRequestBuilder) {
        httpRequestBuilder.url(
            PopupController(
                cartService,
                httpRequestBuilder,
                country,
                token,
                authenticated,
                userId
            )
        )
        httpRequestBuilder.contentType(ContentType.Application.Json)
        // Nullable fields are passed unchanged into the request body.
        httpRequestBuilder.setBody(
            AddProductRequest(
                itemIds,
                giftIds,
                sku,
                reference,
                shippingMode,
                shippingUuid
            )
        )
    }
}
