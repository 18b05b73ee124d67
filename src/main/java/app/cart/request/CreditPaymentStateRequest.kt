/*
 * Sets the method, path and service-specific parameters for four order and user calls. It writes
 * the path to the URL that Ktor's url block exposes, and the method and parameters to the stored
 * HttpRequestBuilder. The kind code picks the branch, and service and extra hold different types
 * per kind that invoke casts back. Paths are assigned through encodedPath, so keys are inserted
 * without escaping and must already be URL-safe.
 */
package app.cart.request

import app.dispatch2.HttpOmsClient
import app.state2.ConnectedState
import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.model.network.cms.CmsApi
import com.misavo.model.network.oms.publicapi.OMSPublicClientImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

// kind 0: add order credit, 1: user payment methods, 2: delete order, 3: user state
class CreditPaymentStateRequest private constructor(
    private val kind: Int,
    private val requestBuilder: HttpRequestBuilder,
    private val service: Any,
    private val extra: Any,
    private val country: Country
) : (URLBuilder, URLBuilder) -> Unit {

    constructor(
        service: HttpOmsClient,
        country: Country,
        requestBuilder: HttpRequestBuilder,
        orderKey: String
    ) : this(2, requestBuilder, service, orderKey, country)

    constructor(
        cartServices: CartServicesImpl,
        country: Country,
        requestBuilder: HttpRequestBuilder,
        orderKey: String
    ) : this(0, requestBuilder, cartServices, orderKey, country)

    /**
     * The caller supplies kind here. 1 needs a CmsApi client, and any value other than 0, 1 or 2
     * needs an OMSPublicClientImpl. Passing 0 or 2 would make the casts in invoke fail, because
     * service is then a ConnectedState.
     */
    constructor(
        requestBuilder: HttpRequestBuilder,
        state: ConnectedState,
        client: Any,
        country: Country,
        kind: Int
    ) : this(kind, requestBuilder, state, client, country)

    /**
     * Ktor passes the same URLBuilder as receiver and argument, so current is unused. For example,
     * kind 0 with order key A1 gives POST v1/order/A1/credit plus countryCode.
     */
    override fun invoke(url: URLBuilder, current: URLBuilder) {
        when (kind) {
            0 -> {
                with((service as CartServicesImpl)) { requestBuilder.configureRequestNoSpecLogistic(country) }

                requestBuilder.parameter("countryCode", country.iso2)
                requestBuilder.method = HttpMethod.Post
                url.encodedPath = "v1/order/${extra as String}/credit"
            }
            1 -> {
                requestBuilder.method = HttpMethod.Get
                url.encodedPath = "v1/user/${(service as ConnectedState).key}/payment-methods"
                with((extra as CmsApi)) { requestBuilder.configureRequestNoSpecLogistic(country) }
            }
            2 -> {
                requestBuilder.method = HttpMethod.Delete
                url.encodedPath = "v1/order/" + (extra as String)
                (service as HttpOmsClient).addDefaultParams(
                    requestBuilder,
                    country,
                    emptyList()
                )
            }
            else -> {
                val client = extra as OMSPublicClientImpl
                val state = service as ConnectedState
                requestBuilder.method = HttpMethod.Get
                url.encodedPath = "v1/user/" + state.key + "/state"
                client.applyParams(requestBuilder, country, emptyList())
            }
        }
    }
}
