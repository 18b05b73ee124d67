/*
 * Builds a Ktor URL block that makes the captured request a GET for store products by code,
 * passing each code as its own codes[] pair to the product service's configureRequest.
 */
package app.cart.request

import com.misavo.model.network.cms.ProductApiImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import kotlin.Pair
import kotlin.Unit

class StoreProductsByCodesRequest(
	val request: HttpRequestBuilder,
	val service: ProductApiImpl,
	val country: Country,
	val region: String?,
	val productCodes: List<String>
): Function2<URLBuilder, URLBuilder, Unit> {
	
	override operator fun invoke(p1: URLBuilder, p2: URLBuilder) : Unit {
		request.method = HttpMethod.Get
		p1.encodedPath = "v1/store-product/bycodes"
		val codes = productCodes
		// Pairs keep input order and duplicates, e.g. ["A","B"] gives (codes[], A) and (codes[],
		// B); an empty list gives no pairs.
		val parameters = ArrayList<Pair<kotlin.String, kotlin.String>>(codes.size)
		for (code in codes) {
			parameters.add(Pair<kotlin.String, kotlin.String>("codes[]", code))
		}
		with(service) { request.configureRequest(country, region, parameters, false) }
	}
}
