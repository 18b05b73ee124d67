/*
 * Fills the URL of a cart product POST. The cart-service settings, the countryCode query and the
 * POST method are applied in every mode, and then the mode picks the path and any extra query.
 */
package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/**
 * Dispatcher handling URL building for the "/order/...product" cart endpoints.
 *
 * mode 0 → POST `v1/order/product`
 * other modes → POST `v1/order/{first}/product/{second}/customisation`
 */
class OrderProductUrlBuilder2(
    val cartServices: CartServicesImpl,
    val builder: HttpRequestBuilder,
    val country: Country,
    val first: Any?,
    val second: Any?,
    val mode: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(p1: URLBuilder, p2: URLBuilder) {
        with(cartServices) { builder.configureRequestNoSpecLogistic(country) }
        builder.parameter("countryCode", country.iso2)
        builder.method = HttpMethod.Post
        // first and second change type by mode: in mode 0 they are a nullable Boolean and a
        // nullable Long, and in other modes they are Strings, where a null fails the cast.
        when (mode) {
            0 -> {
                p1.encodedPath = "v1/order/product"
                // last_minute and campaignId are added only when not null; for example, campaignId
                // 42 is sent as the text "42".
                builder.parameter("globale", isGlobale(country))
                (first as Boolean?)?.let { builder.parameter("last_minute", it) }
                (second as Long?)?.let { builder.parameter("campaignId", it.toString()) }
            }
            else -> {
                p1.encodedPath = "v1/order/${first as String}/product/${second as String}/customisation"
            }
        }
    }
}
