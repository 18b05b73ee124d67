package app.cart.request

import com.misavo.model.models.jolicode.cart.PostGiftMessageRequest
import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath

/**
 * POST of the cart's gift message (CartApi.saveMessage, through ConditionalAuthRequest branch 1):
 * v1/order/{orderId}/gift-message with the occasion as title and the text as message. The DELETE of
 * the same path is UrlRequestLambda case 0.
 */
internal class GiftMessageRequest(
    val service: CartServicesImpl,
    val country: Country,
    val request: HttpRequestBuilder,
    val orderId: String?,
    val message: String?,
    val title: String?
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(p1: URLBuilder, p2: URLBuilder) {
        request.method = HttpMethod.Post
        p1.encodedPath = "v1/order/$orderId/gift-message"
        with(service) { request.configureRequestNoSpecLogistic(country) }
        request.parameter("countryCode", country.iso2)
        request.contentType(ContentType.Application.Json)
        request.setBody(PostGiftMessageRequest(title as String, message as String))
    }
}
