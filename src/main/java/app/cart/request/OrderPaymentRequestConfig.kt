package app.cart.request

import com.misavo.model.models.jolicode.payment.OrderPaymentRequest
import com.misavo.model.network.cms.CmsApi
import com.misavo.models.config.Country
import io.ktor.client.request.url
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import app.state2.ConnectedState

/**
 * Case 0 sends an order payment as a JSON POST. Case 1 builds ktor's websocket session request
 * from its parts (method, then the ws URL, then the caller's block).
 */
class OrderPaymentRequestConfig : (HttpRequestBuilder) -> Unit {

    private final var caseIndex : Int;

    // Country, or the request block for the websocket request
    private final var country : Any;

    // Order id, or the websocket host
    private final var orderId : String?;

    // Payment request, or the websocket HTTP method
    private final var paymentRequest : Any;

    // CMS service, or the websocket path
    private final var service : Any?;

    // Connected user, or the websocket port
    private final var user : Any?;

    override fun invoke(requestBuilder : HttpRequestBuilder){
        when (this.caseIndex) {
            0 -> {
                // OrderPaymentUrlBuilder also sets the POST method and the country parameters.
                requestBuilder.url(OrderPaymentUrlBuilder(requestBuilder,this.user as ConnectedState,this.orderId as String,this.service as CmsApi,this.country as Country));
                requestBuilder.contentType(ContentType.Application.Json);
                // The cast fixes the static type that setBody records for serialisation.
                requestBuilder.setBody(this.paymentRequest as OrderPaymentRequest);
            }
            else -> {
                // Arguments go in the order method, host, port, path, block; null host, port or
                // path are passed on unchanged.
                requestBuilder.method = this.paymentRequest as HttpMethod
                requestBuilder.url("ws", this.orderId, this.user as Int?, this.service as String?)
                (this.country as (HttpRequestBuilder) -> Unit).invoke(requestBuilder)
            }
        }
    }

    constructor(paymentRequest: OrderPaymentRequest, user : ConnectedState, orderId : String, service: CmsApi , country: Country){
        this.caseIndex = 0;
        this.paymentRequest = paymentRequest;
        this.user = user;
        this.orderId = orderId;
        this.service = service;
        this.country = country;
    }

    /**
     * Each value is stored in a field named for case 0; the field comments give the mapping.
     */
    constructor(method: HttpMethod, host: String?, port: Int?, path: String?, block: (HttpRequestBuilder) -> Unit){
        this.caseIndex = 1;
        this.paymentRequest = method;
        this.orderId = host;
        this.user = port;
        this.service = path;
        this.country = block;
    }
}
