/*
 * Builds the URL part of an order payment. As a ktor url block, it sets POST on the captured
 * HttpRequestBuilder, writes the user and order into the path, and applies the service's country
 * configuration.
 */
package app.cart.request

import com.misavo.model.network.cms.CmsApi
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import app.state2.ConnectedState

class OrderPaymentUrlBuilder : (URLBuilder, URLBuilder) -> Unit {

 private final var orderId : String;

    private final var country : Country;

    private final var requestBuilder : HttpRequestBuilder;

    private final var service : CmsApi;

    private final var user : ConnectedState;

    /**
     * The URLBuilder parameter shadows the requestBuilder field, so the field must be reached
     * through this or this@OrderPaymentUrlBuilder, the latter inside with, where this is the
     * service.
     */
    override operator fun invoke(requestBuilder: URLBuilder, requestBuilder2 : URLBuilder){
                this.requestBuilder.method = HttpMethod.Post
        // For example, userId 42 and orderId A1 give v1/user/42/order/A1/payment.
        requestBuilder.encodedPath = "v1/user/" + this.user.userId + "/order/" + this.orderId + "/payment"
        with(this.service) { this@OrderPaymentUrlBuilder.requestBuilder.configureRequestNoSpecLogistic(country) }
    }

    constructor(requestBuilder: HttpRequestBuilder, user : ConnectedState, orderId : String, service: CmsApi , country: Country){
        this.requestBuilder = requestBuilder;
        this.user = user;
        this.orderId = orderId;
        this.service = service;
        this.country = country;
    }
}
