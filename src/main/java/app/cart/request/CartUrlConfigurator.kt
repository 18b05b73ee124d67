/*
 * Builds URL blocks for Ktor's HttpRequestBuilder.url, where p1 is the URLBuilder being edited and
 * the captured request gets its method and settings. Branch 0 is a GET for store products and
 * filters of a page, with item as the path query value. Branch 1 is a GET for order delivery
 * choices, and branch 2 is a POST for the payment of an order of the connected user. The
 * constructor chosen sets the branch and which type item and source hold.
 */
package app.cart.request

import app.state2.ConnectedState
import com.misavo.model.network.cms.CMSServices
import com.misavo.model.network.cms.CmsApi
import com.misavo.model.network.cms.CmsDeliveryClient
import com.misavo.model.network.cms.ProductApiImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import kotlin.Unit
import kotlin.Pair
import network.AuthHeaders

// URL block whose behaviour is picked by the constructor used; [branch] records which one.
class CartUrlConfigurator: Function2<URLBuilder, URLBuilder, Unit> {
	val branch : kotlin.Int
	val request : HttpRequestBuilder
	val country : com.misavo.models.config.Country
	val region : kotlin.String?
	val item : Any?
	val source : Any?

	constructor(
		request: HttpRequestBuilder,
		source: com.misavo.model.network.cms.ProductApiImpl,
		country: com.misavo.models.config.Country,
		region: kotlin.String?,
		item: kotlin.String
	) {
		this.request = request
		this.source = source
		this.country = country
		this.region = region
		this.item = item
		branch = 0
	}
	constructor(
		source: com.misavo.model.network.cms.CmsDeliveryClient,
		country: com.misavo.models.config.Country,
		request: HttpRequestBuilder,
		region: kotlin.String,
		item: kotlin.String
	) {
		this.request = request
		this.country = country
		this.region = region
		this.item = item
		this.source = source
		branch = 1
	}
	constructor(
		request: HttpRequestBuilder,
		source: app.state2.ConnectedState,
		region: kotlin.String,
		item: com.misavo.model.network.cms.CmsApi,
		country: com.misavo.models.config.Country
	) {
		this.request = request
		this.source = source
		this.region = region
		this.item = item
		this.country = country
		branch = 2
	}
	
	override operator fun invoke(p1: URLBuilder, p2: URLBuilder) : Unit {
		when(branch) {
			0 -> {
				request.method = HttpMethod.Get
				AuthHeaders.addTo(request)
				p1.encodedPath = "v1/store-products-and-filters-from-page"
				val parameters = listOf(Pair("path", (item as kotlin.String)))
				// The final true is passed to configureRequest here, while
				// StoreProductsByCodesRequest passes false for the same argument.
				with((source as ProductApiImpl)) { request.configureRequest(country, region, parameters, true) }
			}
			1 -> {
				with(source as CmsDeliveryClient) { request.configureRequestNoSpecLogistic(country) }
				request.method = HttpMethod.Get
				// Region and item fill two path segments, e.g. region "FR" and item "123" give
				// v1/payment/order-delivery-choices-with-eligibility/FR/123; a null item appears
				// as the text null.
				p1.encodedPath = "v1/payment/order-delivery-choices-with-eligibility/${region}/${item as kotlin.String?}"
			}
			else -> {
				request.method = HttpMethod.Post
				// The user segment comes from ConnectedState.key and region fills the order
				// segment, e.g. key "u1" and region "o9" give v1/user/u1/order/o9/payment.
				p1.encodedPath = "v1/user/${(source as ConnectedState).key}/order/$region/payment"
				with(item as CmsApi) { request.configureRequestNoSpecLogistic(country) }
			}
		}
	}
}
