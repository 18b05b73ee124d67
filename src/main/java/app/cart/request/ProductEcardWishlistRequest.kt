/*
 * Configures one of three product, e-card or wishlist calls on the URL and the stored request
 * builder, chosen by kind. Unlike the other kind-switched builders, its main constructor is
 * public, so callers must pair kind with the matching service type: ProductApiImpl for 0,
 * EcardServicesImpl for 1 and WishlistApi otherwise. AddCardCodeRequest uses kind 1.
 */
package app.cart.request

import app.dispatch2.WishlistApi
import com.misavo.model.network.cms.ProductApiImpl
import com.misavo.model.network.oms.authenticated.EcardServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

// kind 0: store product lookup, 1: e-card check, 2: wishlist update
class ProductEcardWishlistRequest(
    private val requestBuilder: HttpRequestBuilder,
    private val service: Any,
    private val country: Country,
    private val identifier: String?,
    private val path: String,
    private val kind: Int
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * Fixes kind 2, the wishlist update, and takes a non-null identifier.
     */
    constructor(
        requestBuilder: HttpRequestBuilder,
        identifier: String,
        service: WishlistApi,
        country: Country,
        path: String
    ) : this(requestBuilder, service, country, identifier, path, 2)

    override fun invoke(url: URLBuilder, current: URLBuilder) {
        when (kind) {
            0 -> {
                requestBuilder.method = HttpMethod.Get
                url.encodedPath = "v1/store-product"

                val pairs = listOf(Pair("path", path))
                // Here the path travels as a query parameter, not in the URL path, and identifier
                // goes to configureRequest.
                with((service as ProductApiImpl)) { requestBuilder.configureRequest(country, identifier, pairs, true) }
            }

            1 -> {
                requestBuilder.method = HttpMethod.Post
                url.encodedPath = "v1/user/ecard"

                (service as EcardServicesImpl).addDefaultParams(
                    requestBuilder,
                    country,
                    emptyList()
                )

                // Identifier is required here; a null one throws NullPointerException before the
                // body is set.
                val body = EcardServicesImpl.CheckECardBody(identifier!!, path)
                requestBuilder.setBody(body)
            }

            else -> {
                requestBuilder.method = HttpMethod.Post
                url.encodedPath = "v1/user/wishlist/$identifier"

                (service as WishlistApi).configureRequest(
                    requestBuilder,
                    country,
                    path,
                    emptyList()
                )
            }
        }
    }
}
