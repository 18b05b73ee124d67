/*
 * Configures the product search, relay-point lookup and order payment-method calls, chosen by the
 * kind code each constructor fixes. encodedQuery plays a different role per kind: a
 * configureRequest argument for search, the relay type segment for delivery and the order segment
 * for payment methods. invoke casts service and extra back per kind, which holds only because the
 * primary constructor is private.
 */
package app.cart.request

import app.state2.ConnectedState
import com.misavo.model.network.cms.CmsApi
import com.misavo.model.network.cms.CmsDeliveryClient
import com.misavo.model.network.cms.ProductApiImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

// kind 0: product search, 1: relay points lookup, 2: order payment methods
class SearchDeliveryPaymentRequest private constructor(
    private val kind: Int,
    private val requestBuilder: HttpRequestBuilder,
    private val encodedQuery: String?,
    private val country: Country,
    private val service: Any,
    private val extra: Any
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * In the relay lookup, searchTerm is used as the postcode.
     */
    constructor(
        service: CmsDeliveryClient,
        country: Country,
        requestBuilder: HttpRequestBuilder,
        encodedQuery: String?,
        searchTerm: String
    ) : this(1, requestBuilder, encodedQuery, country, service, searchTerm)

    constructor(
        requestBuilder: HttpRequestBuilder,
        service: ProductApiImpl,
        country: Country,
        encodedQuery: String?,
        searchTerm: String
    ) : this(0, requestBuilder, encodedQuery, country, service, searchTerm)

    constructor(
        requestBuilder: HttpRequestBuilder,
        state: ConnectedState,
        encodedQuery: String?,
        cmsServices: CmsApi,
        country: Country
    ) : this(2, requestBuilder, encodedQuery, country, state, cmsServices)

    override fun invoke(url: URLBuilder, current: URLBuilder) {
        when (kind) {
            0 -> {
                requestBuilder.method = HttpMethod.Get
                url.encodedPath = "v1/product-search"
                // The search term is sent as the q query parameter.
                val pairs = listOf(Pair("q", extra as String))
                with((service as ProductApiImpl)) { requestBuilder.configureRequest(country, encodedQuery, pairs, true) }
            }

            1 -> {
                requestBuilder.method = HttpMethod.Get
                // falls back to the country code when no relay type is given
                val relayType = encodedQuery ?: country.iso2.lowercase()
                // Example: a null encodedQuery with iso2 FR gives
                // v1/delivery/order-delivery-relay/chronorelais/fr.
                url.encodedPath = "v1/delivery/order-delivery-relay/chronorelais/$relayType"
                // Only the postcode comes from the caller; city is always sent as a single space.
                val pairs = listOf(
                    Pair("postcode", extra as String),
                    Pair("city", " ")
                )
                with((service as CmsDeliveryClient)) { requestBuilder.configureRequestNoSpecLogistic(country, pairs) }
            }

            else -> {
                requestBuilder.method = HttpMethod.Post
                // Example: key U1 and encodedQuery O9 give POST
                // v1/user/U1/order/O9/payment/methods, with no body set here.
                url.encodedPath =
                    "v1/user/${(service as ConnectedState).key}/order/$encodedQuery/payment/methods"
                with((extra as CmsApi)) { requestBuilder.configureRequestNoSpecLogistic(country) }
            }
        }
    }
}
