package app.requests

import app.dispatch2.OmsReturnsClient
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/**
 * URL block of the returnable-orders list (RequestUrlLambda kind 0): GET v1/order-returns/returnable-orders with the
 * client's default parameters for [country]. The path stands beside the other return endpoints (v1/order-returns,
 * v1/order-returns/dhl-slot/..., v1/order/{number}/returnable-items); the tree names it nowhere else.
 */
class CountryRequestUrlLambda(
    val service: OmsReturnsClient,
    val builder: HttpRequestBuilder,
    val country: Country,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, base: URLBuilder) {
        url.encodedPath = "v1/order-returns/returnable-orders"
        service.addDefaultParams(builder, country, emptyList())
    }
}
