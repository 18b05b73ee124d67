/*
 * Sets the URL of a PUT that links a user to the order orderId, with globale and countryCode query
 * parameters.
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
 * Builds the PUT `v1/order/{orderId}/user` endpoint URL and configures [builder].
 */
class UserOrderUrlBuilder(
    val cartServices: CartServicesImpl,
    val country: Country,
    val builder: HttpRequestBuilder,
    val orderId: String,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(p1: URLBuilder, p2: URLBuilder) {
        this.builder.method = HttpMethod.Put
        // orderId goes into the encoded path unchanged, so "abc" gives v1/order/abc/user, and any
        // reserved characters must already be encoded.
        p1.encodedPath = "v1/order/${this.orderId}/user"
        this.builder.parameter("globale", isGlobale(this.country))
        // Here globale is added before the cart-service settings, the reverse of OrderUrlBuilder.
        with(this.cartServices) { builder.configureRequestNoSpecLogistic(country) }
        this.builder.parameter("countryCode", this.country.iso2)
    }
}
