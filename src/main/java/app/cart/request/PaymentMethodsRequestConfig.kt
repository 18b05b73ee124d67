package app.cart.request

import com.misavo.model.models.jolicode.payment.GetPaymentMethodsRequest
import com.misavo.model.network.cms.CmsApi
import com.misavo.models.config.Country
import io.ktor.client.request.url
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import combinedata.DeviceInfo
import app.state2.ConnectedState

/**
 * Case 0 asks for payment methods with a JSON body. Case 1 builds ktor's event stream request from
 * its parts.
 */
class PaymentMethodsRequestConfig : (HttpRequestBuilder) -> Unit {

    private final var caseIndex : Int;

    // Country, or the port of the event stream request
    private final var country : Any?;

    // Locale, or the host of the event stream request
    private final var deviceInfo: Any?;

    // Order id, or the scheme of the event stream request
    private final var orderId : String?;

    // CMS service, or the request block of the event stream request
    private final var service : Any;

    // Connected user, or the path of the event stream request
    private final var user : Any?;

    override fun invoke(requestBuilder : HttpRequestBuilder){
        when (this.caseIndex) {
            0 -> {
                val country = this.country as Country
                // SearchAction takes user, orderId, service and country in that order.
                requestBuilder.url(SearchDeliveryPaymentRequest(requestBuilder,this.user as ConnectedState,this.orderId as String,this.service as CmsApi,country));
                requestBuilder.contentType(ContentType.Application.Json);
                val selectedLocale = this.deviceInfo as DeviceInfo.Data
                // Language and region are joined with an underscore: language "fr" and region "FR"
                // give "fr_FR".
                val getPaymentMethodsRequest = GetPaymentMethodsRequest(selectedLocale.language + "_" + selectedLocale.region,country.iso2);
                requestBuilder.setBody(getPaymentMethodsRequest);
            }
            else -> {
                // Ktor's SSE session request: scheme, host, port and path, then the caller's block.
                requestBuilder.url(this.orderId, this.deviceInfo as String?, this.country as Int?, this.user as String?)
                (this.service as (HttpRequestBuilder) -> Unit).invoke(requestBuilder)
            }
        }
    }

    constructor(deviceInfo: DeviceInfo.Data, country: Country, user : ConnectedState, orderId : String, service: CmsApi){
        this.caseIndex = 0;
        this.deviceInfo = deviceInfo;
        this.country = country;
        this.user = user;
        this.orderId = orderId;
        this.service = service;
    }

    /**
     * Values are kept in fields named for case 0; the field comments give the mapping.
     */
    constructor(scheme: String?, host: String?, port: Int?, path: String?, block: (HttpRequestBuilder) -> Unit){
        this.caseIndex = 1;
        this.orderId = scheme;
        this.deviceInfo = host;
        this.country = port;
        this.user = path;
        this.service = block;
    }
}
