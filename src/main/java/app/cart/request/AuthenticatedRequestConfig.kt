/*
 * Wraps a donation request as a ktor request block. Invoking it adds the auth headers, then hands
 * a DonationUrlBuilder to the builder's url block, which sets the method, path, JSON body and
 * country configuration. Fields are set once in the constructor and only read in invoke.
 */
package app.cart.request

import network.AuthHeaders
import com.misavo.model.network.cms.CmsApi
import com.misavo.models.cart.PaymentMethod
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

class AuthenticatedRequestConfig : (HttpRequestBuilder) -> Unit {
    private final var country : Country;
    private final var index : Int;
    private final var message : String;
    private final var orderId : String;
    private final var paymentMethod : PaymentMethod;

    private final var service : CmsApi;
    private final var token : String;

    override operator fun invoke(requestBuilder: HttpRequestBuilder) {
        AuthHeaders.addAuthHeaders(requestBuilder)
        // In this call, index is passed as the donation amount, orderId as the name and token as
        // the note.
        requestBuilder.url(DonationUrlBuilder(requestBuilder, this.service, this.country, this.index, this.orderId, this.paymentMethod, this.token, this.message))
    }
    constructor(service: CmsApi, country: Country, index: Int, orderId: String, paymentMethod: PaymentMethod, token: String, message: String) {
        this.service = service
        this.country = country
        this.index = index
        this.orderId = orderId
        this.paymentMethod = paymentMethod
        this.token = token
        this.message = message
    }
}
