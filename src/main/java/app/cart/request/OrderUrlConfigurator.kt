/*
 * Builds URL blocks for Ktor's HttpRequestBuilder.url on three endpoints, chosen by constructor.
 * Branch 0 is a GET of an order with globale and countryCode query parameters, and branch 1 is a
 * DELETE of the connected user. Branch 2 is an order-returns path with the returns client's
 * default parameters. pathId carries a String order id in branches 0 and 2 and a ConnectedState in
 * branch 1, and service carries the matching client.
 */
package app.cart.request

import app.dispatch2.OmsReturnsClient
import app.state2.ConnectedState
import com.misavo.model.network.cms.CMSServices
import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.model.network.cms.CmsApiClient
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import kotlin.Unit
import oms.OmsServices

// URL block whose behaviour is picked by the constructor used; [branch] records which one.
class OrderUrlConfigurator: Function2<URLBuilder, URLBuilder, Unit> {
	val branch : kotlin.Int
	val request : HttpRequestBuilder
	val country : com.misavo.models.config.Country
	val pathId : Any?
	val service : Any?

	constructor(
		service: com.misavo.model.network.cms.CartServicesImpl,
		country: com.misavo.models.config.Country,
		request: HttpRequestBuilder,
		pathId: kotlin.String
	) {
		this.request = request
		this.pathId = pathId
		this.country = country
		this.service = service
		branch = 0
	}
	constructor(
		service: com.misavo.model.network.cms.CmsApiClient,
		country: com.misavo.models.config.Country,
		request: HttpRequestBuilder,
		pathId: app.state2.ConnectedState
	) {
		this.request = request
		this.pathId = pathId
		this.service = service
		this.country = country
		branch = 1
	}
	internal constructor(
		pathId: kotlin.String,
		service: app.dispatch2.OmsReturnsClient,
		request: HttpRequestBuilder,
		country: com.misavo.models.config.Country
	) {
		this.pathId = pathId
		this.service = service
		this.request = request
		this.country = country
		branch = 2
	}
	
	override operator fun invoke(p1: URLBuilder, p2: URLBuilder) : Unit {
		when(branch) {
			0 -> {
				request.method = HttpMethod.Get
				p1.encodedPath = "v1/order/${pathId as kotlin.String?}"
				request.parameter("globale", isGlobale(country))
				with(service as CartServicesImpl) { request.configureRequestNoSpecLogistic(country) }
				// Ktor's parameter appends to the query, e.g. an iso2 of "FR" adds countryCode=FR;
				// globale likewise takes whatever isGlobale returns for the country.
				request.parameter("countryCode", country.iso2)
			}
			1 -> {
				request.method = HttpMethod.Delete
				// The user path is built from ConnectedState.key, e.g. key "u1" gives v1/user/u1.
				p1.encodedPath = "v1/user/${(pathId as ConnectedState).key}"
				with(service as CmsApiClient) { request.configureRequestNoSpecLogistic(country) }
			}
			else -> {
				// Only the path is set here; the request and country go to the returns client's
				// omsClient.addDefaultParams with an empty extra-parameter list.
				p1.encodedPath = "v1/order-returns/${pathId as kotlin.String?}"
				(service as OmsReturnsClient).omsClient.addDefaultParams(request, country, emptyList())
			}
		}
	}
}
