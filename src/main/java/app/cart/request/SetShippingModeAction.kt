/*
 * Sets up the request that assigns a shipping mode to an order. Invoke applies the client's
 * no-spec-logistic configuration to the builder, switches it to POST and writes the path.
 */
package app.cart.request

import com.misavo.model.network.cms.CmsDeliveryClient
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class SetShippingModeAction(
    val client: CmsDeliveryClient,
    val builder: HttpRequestBuilder,
    val country: Country,
    val orderUuid: String?,
    val modeUuid: String,
    val shippingUuid: String,
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        with(client) { builder.configureRequestNoSpecLogistic(country) }
        builder.method = HttpMethod.Post
        // Example: order o1, mode m2 and shipping s3 give
        // v1/payment/order-shipping-mode-uuid/o1/m2/s3.
        url.encodedPath =
            "v1/payment/order-shipping-mode-uuid/${orderUuid}/${modeUuid}/${shippingUuid}"
    }
}
