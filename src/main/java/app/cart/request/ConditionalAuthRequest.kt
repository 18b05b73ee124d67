/*
 * Produces request blocks for three uses, chosen by constructor. The first two set a Ktor
 * builder's URL to an UpdateEcardRequest or a GiftMessageRequest built from order id, ecard id and
 * message. The third sets scheme, host, port and path directly and then runs a caller block on the
 * builder. The first two constructors take the same types in a different order, so argument order
 * decides the branch. invoke returns Unit in every branch.
 */
package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.url
import io.ktor.client.request.HttpRequestBuilder
import kotlin.Unit

// Request block whose behaviour is picked by the constructor used; [branch] records which one.
class ConditionalAuthRequest: Function1<Any?, Any?> {
	val branch : kotlin.Int
	val orderId : kotlin.String?
	val service : Any?
	val country : Any?
	val ecardId : kotlin.String?
	val message : kotlin.String?

	constructor(
		orderId: kotlin.String?,
		ecardId: kotlin.String?,
		service: com.misavo.model.network.cms.CartServicesImpl?,
		country: com.misavo.models.config.Country?,
		message: kotlin.String?
	) {
		this.orderId = orderId
		this.ecardId = ecardId
		this.service = service
		this.country = country
		this.message = message
		branch = 0
	}
	constructor(
		orderId: kotlin.String?,
		service: com.misavo.model.network.cms.CartServicesImpl?,
		country: com.misavo.models.config.Country?,
		ecardId: kotlin.String?,
		message: kotlin.String?
	) {
		this.orderId = orderId
		this.service = service
		this.country = country
		this.ecardId = ecardId
		this.message = message
		branch = 1
	}
	constructor(
		orderId: kotlin.String?,
		ecardId: kotlin.String?,
		service: Int?,
		message: kotlin.String?,
		country: Function1<*, *>?
	) {
		this.orderId = orderId
		this.ecardId = ecardId
		this.service = service
		this.message = message
		this.country = country
		branch = 2
	}

	override operator fun invoke(p1: Any?) : Any? {
		when(branch) {
			0 -> {
				val builder = p1 as HttpRequestBuilder
				// Although the constructor accepts nulls, branch 0 casts country and service to
				// non-null types, so either being null throws here; orderId, ecardId and message
				// may stay null.
				val country = this.country as com.misavo.models.config.Country
				val message = message
				val orderId = this.orderId
				val ecardId = this.ecardId
				val service = this.service as com.misavo.model.network.cms.CartServicesImpl
				builder.url(
					UpdateEcardRequest(
						service,
						country,
						builder,
						orderId,
						ecardId,
						message
					)
				)
				return Unit
			}
			1 -> {
				val builder = p1 as HttpRequestBuilder
				val ecardId = this.ecardId
				val message = message
				val orderId = this.orderId
				val service = this.service as com.misavo.model.network.cms.CartServicesImpl
				val country = this.country as com.misavo.models.config.Country
				builder.url(GiftMessageRequest(service, country, builder, orderId, ecardId, message))
				return Unit
			}
			else -> {
				// Ktor's SSE session request: orderId, ecardId, service and message hold the scheme,
				// host, port and path, country the caller's block.
				val builder = p1 as HttpRequestBuilder
				val service = this.service as Int?
				val message = message
				// Each null part leaves that part of the URL as the builder already has it; the
				// caller's block runs afterwards, so it can override any of them.
				builder.url(orderId, ecardId, service, message)
				(country as (HttpRequestBuilder) -> Unit).invoke(builder)
				return Unit
			}
		}
	}
}
