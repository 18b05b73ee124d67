/*
 * Sets the method, path and query of a POST, either for the order or for the user's notifications.
 * The constructor used fixes mode and the type held in cartServices. Ktor's url block runs invoke
 * with the request's URLBuilder as both p1 and p2, so only p1 is used.
 */
package app.cart.request

import app.dispatch2.NotificationApi
import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/**
 * mode 0 builds the POST `v1/order` endpoint URL, configuring [builder] via
 * the CartServicesImpl country params and setting the `globale` flag.
 * mode 1 builds the POST `v1/user/notifications` endpoint URL.
 */
class OrderUrlBuilder : (URLBuilder, URLBuilder) -> Unit {
    val mode: Int
    /**
     * Holds a CartServicesImpl in mode 0 and a NotificationApi in mode 1, and invoke casts it by
     * mode.
     */
    val cartServices: Any?
    val builder: HttpRequestBuilder
    val country: Country

    constructor(
        cartServices: CartServicesImpl,
        builder: HttpRequestBuilder,
        country: Country,
    ) {
        this.mode = 0
        this.cartServices = cartServices
        this.builder = builder
        this.country = country
    }

    /**
     * The arguments come in a different order from the mode 0 constructor, with builder first.
     */
    constructor(
        builder: HttpRequestBuilder,
        cartServices: NotificationApi,
        country: Country,
    ) {
        this.mode = 1
        this.builder = builder
        this.cartServices = cartServices
        this.country = country
    }

    override fun invoke(p1: URLBuilder, p2: URLBuilder) {
        when (this.mode) {
            0 -> {
                // In mode 0 the cart-service settings are applied before the countryCode and
                // globale parameters are added.
                with((this.cartServices as CartServicesImpl)) { builder.configureRequestNoSpecLogistic(country) }
                this.builder.parameter("countryCode", this.country.iso2)
                this.builder.method = HttpMethod.Post
                p1.encodedPath = "v1/order"
                this.builder.parameter("globale", isGlobale(this.country))
            }
            else -> {
                this.builder.method = HttpMethod.Post
                // Mode 1 adds no countryCode or globale; the country goes to addDefaultParams
                // together with an empty extra list.
                p1.encodedPath = "v1/user/notifications"
                (this.cartServices as NotificationApi).addDefaultParams(this.builder, this.country, emptyList())
            }
        }
    }
}
