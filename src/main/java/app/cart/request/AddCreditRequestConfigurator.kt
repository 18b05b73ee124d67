/*
 * Configures a Ktor request builder passed in as the argument: branch 0 adds the credit-payment
 * URL block, a JSON content type and an AddCreditRequest body built from the voucher code, and any
 * other branch value adds the alert URL block and a JSON content type without a body.
 */
package app.cart.request

import app.dispatch2.AlertPostUrlConfigurer
import app.dispatch2.AlertServices
import com.misavo.model.models.jolicode.cart.AddCreditRequest
import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlin.Unit

// Request block whose behaviour is selected by [branch].
class AddCreditRequestConfigurator(
	val voucherCode: kotlin.String?,
	val service: Any?,
	val country: com.misavo.models.config.Country?,
	val orderId: kotlin.String?,
	val branch: Int
): Function1<Any?, Unit> {
	
	override operator fun invoke(p1: Any?) : Unit {
		when(branch) {
			0 -> {
				val builder = p1 as HttpRequestBuilder
				// Branch 0 needs country, orderId, voucherCode and a CartServicesImpl, all
				// non-null; a null or mismatched value makes its cast throw.
				val country = country as com.misavo.models.config.Country
				val orderId = orderId as String
				val service = service as CartServicesImpl
				builder.url(CreditPaymentStateRequest(service, country, builder, orderId))
				builder.contentType(ContentType.Application.Json)
				builder.setBody<AddCreditRequest>(AddCreditRequest(voucherCode as String))
			}
			else -> {
				val builder = p1 as HttpRequestBuilder
				val country = country as com.misavo.models.config.Country
				// Unlike branch 0, orderId may stay null here and is handed on as it is.
				val orderId = orderId
				val voucherCode = voucherCode as String
				val service = service as AlertServices
				builder.url(AlertPostUrlConfigurer(builder, voucherCode, service, country, orderId))
				builder.contentType(ContentType.Application.Json)
			}
		}
	}
}
