/*
 * Sets a Ktor request builder's URL to a DeleteCreditRequest block built from the cart service,
 * country, order id and id.
 */
package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import kotlin.Unit

class GetRequestConfigurator(
	val service: CartServicesImpl,
	val country: Country,
	val orderId: kotlin.String,
	val id: Long
): Function1<Any?, Unit> {
	
	override operator fun invoke(p1: Any?) : Unit {
		val builder = p1 as HttpRequestBuilder
		builder.url(DeleteCreditRequest(service, builder, country, orderId, id))
	}
}
