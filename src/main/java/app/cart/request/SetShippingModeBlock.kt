/*
 * Sets the URL through SetShippingModeAction, then marks the request JSON and attaches a body of
 * relay, address, flag and item list.
 */
package app.cart.request

import com.misavo.model.models.jolicode.cart.delivery.DeliveryAddress
import com.misavo.model.models.jolicode.cart.delivery.SetShippingModeRequest
import com.misavo.model.network.cms.CmsDeliveryClient
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Configures the JSON request that sets the shipping mode of an order.
 */
class SetShippingModeBlock(
    val shippingRelay: SetShippingModeRequest.OrderDeliveryRelay?,
    val deliveryAddress: DeliveryAddress?,
    val flag: Boolean?,
    val items: List<String>?,
    val services: CmsDeliveryClient,
    val country: Country,
    val first: String?,
    val second: String?,
    val third: String?,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(p1: HttpRequestBuilder) {
        // first is passed as nullable, but second and third are cast to String, so a null in
        // either throws before any body is set.
        p1.url(
            SetShippingModeAction(
                this.services,
                p1,
                this.country,
                this.first,
                this.second as String,
                this.third as String,
            ),
        )
        p1.contentType(ContentType.Application.Json)
        // Every body field is passed through as given, nulls included.
        val request = SetShippingModeRequest(
            this.shippingRelay,
            this.deliveryAddress,
            this.flag,
            this.items,
        )
        p1.setBody(request)
    }
}
