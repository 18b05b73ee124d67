/*
 * When called, rewrites the captured request into a POST aimed at the cart's shipping-mode path
 * and passes the chosen shipping id as a query parameter.
 */
package com.misavo.model.network

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/**
 * Points the request at the cart's shipping-mode endpoint with the chosen shipping id.
 */
class ShippingModeUrlBuilderAlt(
    private val requestBuilder: HttpRequestBuilder,
    client: LegacyClientImpl,
    country: Country,
    userId: Long,
    private val cartId: String,
    private val shippingId: Long,
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(builder: URLBuilder, it: URLBuilder) {
        builder.apply {
            requestBuilder.method = HttpMethod.Post
            encodedPath = "cart/" + cartId + "/shipping-mode"
            // The parameter is set on the request builder's URL rather than on builder; a shipping
            // id of 3 is sent as shipping_id=3.
            requestBuilder.parameter("shipping_id", shippingId.toString())
        }
    }
}
