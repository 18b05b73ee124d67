/*
 * Configures one of three request kinds on a shared HttpRequestBuilder when Ktor runs it as a URL
 * block: a PUT on an order product, a POST for a user's order payment details, or a POST that
 * saves a user address with a JSON body. Each public constructor fixes the mode and stores its
 * arguments in untyped fields, and invoke switches on the mode and casts them back. Every branch
 * sets the method and path and calls the API object's configureRequestNoSpecLogistic for the
 * country.
 */
package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.model.network.cms.CmsApi
import com.misavo.model.network.cms.CmsApiClient
import com.misavo.models.EditedAddressJolicode
import com.misavo.models.config.Country
import app.state2.ConnectedState
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import io.ktor.http.encodedPath

/**
 * The primary constructor is private, so a mode only arrives paired with the argument types its
 * branch casts to; adding a mode means adding a constructor and a branch together.
 */
internal class OrderProductUrlBuilder private constructor(
    private val mode: Int,                                         // 0: order product, 1: payment details, 2: user address
    private val user: Any?,                                        // cart service or connected user
    private val requestBuilder: HttpRequestBuilder,                // active request builder
    private val reference: Any?,                                   // order identifier or cms client
    private val country: Country,
    private val payload: Any?                                      // item identifier, cms api or address
): (URLBuilder, URLBuilder) -> Unit {

    constructor(
        requestBuilder: HttpRequestBuilder,
        user: ConnectedState,
        reference: String,
        payload: CmsApi,
        country: Country
    ) : this(1, user, requestBuilder, reference, country, payload)

    constructor(
        requestBuilder: HttpRequestBuilder,
        user: ConnectedState,
        reference: CmsApiClient,
        country: Country,
        payload: EditedAddressJolicode?
    ) : this(2, user, requestBuilder, reference, country, payload)

    /**
     * Mode 0 takes reference and payload as two Strings, so swapping the order and item IDs still
     * compiles but builds the wrong path.
     */
    constructor(
        user: CartServicesImpl,
        requestBuilder: HttpRequestBuilder,
        country: Country,
        reference: String,
        payload: String
    ) : this(0, user, requestBuilder, reference, country, payload)

    override fun invoke(builder: URLBuilder, header: URLBuilder) {
        when (mode) {
            0 -> {

                val api = user as CartServicesImpl
                val requestBuilder = requestBuilder
                val region = country
                val order = reference as String
                val item = payload as String

                with(api) { requestBuilder.configureRequestNoSpecLogistic(region) }

                requestBuilder.parameter("countryCode", region.iso2)

                requestBuilder.method = HttpMethod.Put

                // For example, order "A1" and item "B2" give "v1/order/A1/product/B2".
                builder.encodedPath = "v1/order/$order/product/$item"
            }
            1 -> {

                val ids = user as ConnectedState
                val api = payload as CmsApi
                val requestBuilder = requestBuilder
                val region = country
                val order = reference as String

                requestBuilder.method = HttpMethod.Post

                // The user's key goes into the path, e.g. key "u7" and order "A1" give
                // "v1/user/u7/order/A1/payment/details".
                builder.encodedPath = "v1/user/${ids.key}/order/$order/payment/details"

                with(api) { requestBuilder.configureRequestNoSpecLogistic(region) }
            }
            else -> {

                // This branch serves mode 2, the only other value the constructors produce.
                val user = user as ConnectedState
                val api = reference as CmsApiClient
                val requestBuilder = requestBuilder
                val region = country

                val address = payload as EditedAddressJolicode?

                requestBuilder.method = HttpMethod.Post

                builder.encodedPath = "v1/user/${user.key}/address"

                with(api) { requestBuilder.configureRequestNoSpecLogistic(region) }

                requestBuilder.contentType(ContentType.Application.Json)

                // a missing address is sent as an empty body
                requestBuilder.setBody(address)
            }
        }
    }
}
