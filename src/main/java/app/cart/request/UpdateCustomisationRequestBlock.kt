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
    private val note: String?,                                        // null is sent as an empty string
    private val customisations: List<*>?,                             // null is sent as an empty list
    private val cartItemId: String,
    private val productId: String,
    private val reference: String,
    private val cartService: CartServicesImpl,
    private val country: Country,
    private val orderId: String,
    private val userId: String
): (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {

        val orderId = orderId
        val user = userId
        val service = cartService
        val region = country

        // CartServiceUrlBuilder receives the literal 1 as its last argument. Its meaning is
        // decided there, not here.
        builder.url(
            CartServiceUrlBuilder(
                service,
                builder,
                region,
                orderId,
                user,
                1
            )
        )

        // The JSON content type lets the body object be serialised as JSON rather than sent as-is.
        builder.contentType(ContentType.Application.Json)

        val givenNote = note
        val noteText = givenNote ?: ""                                 // default null to empty string
        val givenCustomisations = customisations
        val list = givenCustomisations ?: emptyList<Any>()             // default null to empty list
        // UpdateCustomisationRequest arguments are positional: cartItemId, note, productId,
        // reference, customisations. Swapping two of the String fields would still compile.
        val data = UpdateCustomisationRequest(cartItemId, noteText, productId, reference, list)
        builder.setBody(data)
    }
}
