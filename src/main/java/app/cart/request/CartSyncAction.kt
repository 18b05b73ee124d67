/*
 * Configures a delivery and payment search request. The single constructor stores the client,
 * country, state and token as untyped fields with variant 0, and invoke casts them back to their
 * real types to set the URL from a SearchDeliveryPaymentRequest.
 */
package app.cart.request

import com.misavo.model.network.cms.CmsDeliveryClient
import com.misavo.models.cart.Cart
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder

class CartSyncAction : Function1<Any?, Unit> {
    // 0 configures the delivery/payment request, 1 renders a loaded cart
    val variant: Int
    val state: Any
    val country: Any
    val client: Any
    val token: Any

    constructor(client: CmsDeliveryClient, country: Country, state: String, token: String) {
        variant = 0
        this.state = state
        this.country = country
        this.client = client
        this.token = token
    }

    override fun invoke(httpRequestBuilder: Any?) {
        when (variant) {
            0 -> {
                // The argument must be an HttpRequestBuilder; anything else fails with a
                // ClassCastException.
                val builder = httpRequestBuilder as HttpRequestBuilder
                builder.url(
                    SearchDeliveryPaymentRequest(
                        client as CmsDeliveryClient,
                        country as Country,
                        builder,
                        state as String,
                        token as String
                    )
                )
            }

        }
    }
}
