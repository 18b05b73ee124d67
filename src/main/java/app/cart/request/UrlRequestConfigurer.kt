/*
 * Fills in a URL and request for one of two endpoints, chosen by which constructor was used. The
 * CartServicesImpl constructor sets variant 0, a PUT to the order packaging path with a
 * countryCode parameter. The ProductApiImpl constructor sets variant 1, a GET of the store CMS
 * page with path sent as a query. Both keep the service under the shared CMSServices type, and
 * invoke casts it back.
 */
package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.model.network.cms.CMSServices
import com.misavo.model.network.cms.ProductApiImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class UrlRequestConfigurer : Function2<URLBuilder, URLBuilder, Unit> {
    // 0 configures the order packaging request, 1 the CMS page request
    val variant: Int
    val builder: HttpRequestBuilder
    val path: String
    val service: CMSServices
    val country: Country

    constructor(service: CartServicesImpl, country: Country, builder: HttpRequestBuilder, path: String) {
        variant = 0
        this.builder = builder
        this.path = path
        this.service = service
        this.country = country
    }

    /**
     * The argument order differs from the other constructor; builder comes first here.
     */
    constructor(builder: HttpRequestBuilder, service: ProductApiImpl, country: Country, path: String) {
        variant = 1
        this.builder = builder
        this.service = service
        this.country = country
        this.path = path
    }

    override fun invoke(url: URLBuilder, it: URLBuilder) {

        when (variant) {
            0 -> {
                builder.method = HttpMethod.Put
                // Example: path abc gives v1/order/abc/packaging.
                val orderPath = "v1/order" + "/" + path + "/packaging"
                url.encodedPath = orderPath
                val client = service as CartServicesImpl
                with(client) { builder.configureRequestNoSpecLogistic(country) }
                builder.parameter("countryCode", country.iso2)
            }

            else -> {
                builder.method = HttpMethod.Get
                url.encodedPath = "v1/store-cms-page-mobile"
                // Here path travels as the value of the path query parameter, not in the URL path.
                val extraQueries = listOf(Pair("path", path))
                with((service as ProductApiImpl)) { builder.configureRequest(country, null, extraQueries, true) }
            }
        }
    }
}
