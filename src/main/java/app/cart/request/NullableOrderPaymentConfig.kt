/*
 * Configures an authenticated order-payment request whose body may be absent. It adds the auth
 * headers, lets CartUrlConfigurator fill in the URL from the user, order id, service and country,
 * marks the content as JSON, and sets the stored payment request as the body.
 */
package app.cart.request

import network.AuthHeaders
import com.misavo.model.models.jolicode.payment.OrderPaymentRequest
import com.misavo.model.network.cms.CmsApi
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import app.state2.ConnectedState

class NullableOrderPaymentConfig : (HttpRequestBuilder) -> Unit {

    private final var country : Country;
    private final var orderId : String;

    /**
     * Null is allowed here and is handed straight to setBody.
     */
    private final var paymentRequest : OrderPaymentRequest?;
    private final var service : CmsApi;
    private final var user : ConnectedState;

    override operator fun invoke(requestBuilder : HttpRequestBuilder){
        AuthHeaders.addAuthHeaders(requestBuilder);
        requestBuilder.url(CartUrlConfigurator(requestBuilder, this.user, this.orderId, this.service, this.country));
        requestBuilder.contentType(ContentType.Application.Json);
        // A null request is sent as an empty body
        requestBuilder.setBody(this.paymentRequest);
    }

    /**
     * Only stores its arguments; nothing is sent until the block is invoked.
     */
    constructor(paymentRequest: OrderPaymentRequest?, user: ConnectedState, orderId: String, service: CmsApi, country: Country) {
        this.paymentRequest = paymentRequest;
        this.user = user;
        this.orderId = orderId;
        this.service = service;
        this.country = country;
    }
}
