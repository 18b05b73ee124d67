/*
 * Fills in the URL of one of three CMS requests from a ktor url block, picked by caseIndex: an
 * order code POST, an order billing POST, or the user's address list. Each case casts the untyped
 * service field to the client it needs. It then calls that client's configureRequestNoSpecLogistic
 * with the country on the captured HttpRequestBuilder, so the object supplied must match the case.
 */
package app.cart.request

import com.misavo.model.network.cms.CMSServices
import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.model.network.cms.CmsApiClient
import com.misavo.model.network.cms.CmsDeliveryClient
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import app.state2.ConnectedState

class UrlBuilderAction : (URLBuilder, URLBuilder) -> Unit {

    private final var requestBuilder : HttpRequestBuilder;

    private final var caseIndex : Int;
    private final var country : Country;
    /**
     * Must be a CartServicesImpl for case 0, a CmsDeliveryClient for case 1 and a CmsApiClient
     * otherwise; a mismatch throws ClassCastException in invoke.
     */
    private final var service : Any;
    private final var user : Any?;

    private final var orderId : Any?;

    /**
     * The caller picks caseIndex 0 or 1 here. user stays null, so only the second constructor
     * serves the address case.
     */
    constructor(orderServices: CMSServices, requestBuilder: HttpRequestBuilder, country: Country, orderId: String, caseIndex: Int){
            this.caseIndex = caseIndex;
            this.service = orderServices
            this.requestBuilder = requestBuilder
            this.country = country
            this.orderId = orderId
            this.user = null
    }

    constructor(cmsApiClient: CmsApiClient, country: Country, requestBuilder: HttpRequestBuilder, connectedState: ConnectedState){
            this.caseIndex = 2;
            this.service = cmsApiClient
            this.requestBuilder = requestBuilder
            this.country = country
            this.user = connectedState
            this.orderId = null
    }

    override fun invoke(requestBuilder: URLBuilder, requestBuilder2: URLBuilder) {
        when(this.caseIndex){
            0->{
                val cartServices : CartServicesImpl = this.service as CartServicesImpl
                with(cartServices) { this@UrlBuilderAction.requestBuilder.configureRequestNoSpecLogistic(country) }
                // Adds countryCode as a query parameter, for example countryCode=FR for a country
                // whose iso2 is FR.
                this.requestBuilder.parameter("countryCode",this.country.iso2)
                this.requestBuilder.method = HttpMethod.Post
                requestBuilder.encodedPath = "v1/order/" + (this.orderId as String?) + "/code"
            }
            1->{
                with((this.service as CmsDeliveryClient)) { this@UrlBuilderAction.requestBuilder.configureRequestNoSpecLogistic(country) }
                this.requestBuilder.method = HttpMethod.Post
                // For example, order 7 gives v1/payment/order-billing/7.
                requestBuilder.encodedPath = "v1/payment/order-billing/" + (this.orderId as String?)
            }
            else -> {
                // No method is set in this case, so the request keeps whatever method it already
                // has.
                requestBuilder.encodedPath = "v1/user/" + (this.user as ConnectedState).userId + "/addresses"
                with((this.service as CmsApiClient)) { this@UrlBuilderAction.requestBuilder.configureRequestNoSpecLogistic(country) }
            }
        }
    }
}
