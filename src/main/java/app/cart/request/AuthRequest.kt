/*
 * Sets a Ktor request builder's URL to one of two delete blocks, chosen by the constructor: the
 * CartServicesImpl form yields a DeleteCampaignRequest and the ConnectedState form a
 * DeleteAddressRequest. invoke casts the shared Any? fields back to the types that constructor
 * stored.
 */
package app.cart.request

import app.state2.ConnectedState
import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.model.network.cms.CmsApiClient
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import kotlin.Unit

// Block whose behaviour is picked by the constructor used; [branch] records which one.
class AuthRequest: Function1<Any?, Unit> {
	val branch : kotlin.Int
	/**
	 * Holds the String payload for branch 0 and the CmsApiClient for branch 1.
	 */
	val payload : Any?
	val service : Any?
	val country : Any?
	val id : kotlin.Long

	constructor(
		service: com.misavo.model.network.cms.CartServicesImpl,
		country: com.misavo.models.config.Country,
		payload: kotlin.String,
		id: kotlin.Long
	) {
		this.service = service
		this.country = country
		this.payload = payload
		this.id = id
		branch = 0
	}
	constructor(
		service: app.state2.ConnectedState,
		id: kotlin.Long,
		client: com.misavo.model.network.cms.CmsApiClient,
		country: com.misavo.models.config.Country
	) {
		this.service = service
		this.id = id
		this.payload = client
		this.country = country
		branch = 1
	}

	/**
	 * p1 is an HttpRequestBuilder in branches 0 and 1.
	 */
	override operator fun invoke(p1: Any?) : Unit {
		// Branch is fixed in the constructor together with the field types, so these casts match
		// what was stored; only a p1 that is not an HttpRequestBuilder makes them throw.
		when(branch) {
			0 -> {
				val builder = p1 as HttpRequestBuilder
				val payload = payload as kotlin.String
				val id = id
				val service = service as CartServicesImpl
				val country = country as Country
				builder.url(DeleteCampaignRequest(service, builder, country, payload, id))
			}
			1 -> {
				val builder = p1 as HttpRequestBuilder
				val client = payload as CmsApiClient
				val country = country as Country
				val service = service as ConnectedState
				val id = id
				builder.url(DeleteAddressRequest(builder, service, id, client, country))
			}
		}
	}
}
