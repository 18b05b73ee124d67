/*
 * Builds one of two URLs, chosen by the constructor used: the first deletes a saved payment method
 * of the user, and the second posts a resale request for an order line item. Both write the path
 * into the URLBuilder they are given and set the method on the captured HttpRequestBuilder. The
 * untyped service and user fields hold a different type in each case, so invoke casts them
 * according to caseIndex.
 */
package app.cart.request

import com.misavo.model.network.cms.CmsApi
import com.misavo.models.config.Country
import app.dispatch2.HttpOmsClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import app.state2.ConnectedState

class PaymentMethodUrlBuilder : (URLBuilder, URLBuilder) -> Unit {

    private final var caseIndex : Int;
    private final var country : Country;
    private final var paymentMethodId : String;
    private final var requestBuilder : HttpRequestBuilder;
    /**
     * Holds a CmsApi in case 0 and an HttpOmsClient in case 1.
     */
    private final var service : Any;
    /**
     * Holds a ConnectedState in case 0 and the line item id in case 1.
     */
    private final var user : Any;

    override operator fun invoke(requestBuilder: URLBuilder, requestBuilder2 : URLBuilder){
        when(this.caseIndex){
            0-> {
                this.requestBuilder.method = HttpMethod.Delete;
                // For example, userId 42 and id pm9 give v1/user/42/payment-methods/pm9.
                requestBuilder.encodedPath = "v1/user/" + (this.user as ConnectedState).userId + "/payment-methods/" + paymentMethodId;
                with((this.service as CmsApi)) { this@PaymentMethodUrlBuilder.requestBuilder.configureRequestNoSpecLogistic(country) };
            }
            else -> {
                this.requestBuilder.method = HttpMethod.Post;
                // Here paymentMethodId holds the order id, so order 7 and line item 3 give
                // v1/order/7/lineitem/3/poshmark-resell.
                requestBuilder.encodedPath = "v1/order/" + this.paymentMethodId + "/lineitem/" + (this.user as String?) + "/poshmark-resell";
                (this.service as HttpOmsClient).addDefaultParams(this.requestBuilder, this.country, emptyList());
            }
        }
    }

    constructor(requestBuilder: HttpRequestBuilder, user : ConnectedState, paymentMethodId : String, service: CmsApi , country: Country){
        this.caseIndex = 0;
        this.requestBuilder = requestBuilder;
        this.user = user;
        this.paymentMethodId = paymentMethodId;
        this.service = service;
        this.country = country;
    }

    constructor(requestBuilder: HttpRequestBuilder, orderId: String, lineItemId: String, omsClient: HttpOmsClient, country: Country){
        this.caseIndex = 1;
        this.requestBuilder = requestBuilder;
        this.paymentMethodId = orderId;
        this.user = lineItemId;
        this.service = omsClient;
        this.country = country;
    }
}
