/*
 * Builds a Ktor URL block that turns the captured request into a JSON PUT on an order's ecard,
 * with a countryCode query parameter and an UpdateEcardMessageBody holding the message.
 */
package app.cart.request

import com.misavo.model.network.cms.CMSServices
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
import kotlin.Unit

class UpdateEcardRequest(
	val service: CartServicesImpl,
	val country: Country,
	val request: HttpRequestBuilder,
	val orderId: String?,
	val ecardId: String?,
	val message: String?
): Function2<URLBuilder, URLBuilder, Unit> {
	
	override operator fun invoke(p1: URLBuilder, p2: URLBuilder) : Unit {
		request.method = HttpMethod.Put
		// orderId and ecardId are nullable and go into the path as text, e.g. "O1" and "E2" give
		// v1/order/O1/ecard/E2, while null shows up as null.
		p1.encodedPath = "v1/order/$orderId/ecard/$ecardId"
		with(service) { request.configureRequestNoSpecLogistic(country) }
		request.parameter("countryCode", country.iso2)
		request.contentType(ContentType.Application.Json)
		request.setBody<CartServicesImpl.UpdateEcardMessageBody>(CartServicesImpl.UpdateEcardMessageBody(message))
	}
}
