/*
 * Sets up a POST to cart/{cartId}/payment with a brand_code query parameter when invoked as a
 * URL-builder callback, reading only the stored builder, cartId and brandCode.
 */
package com.misavo.model.network

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class CartPaymentRequestBuilder(
    val builder: HttpRequestBuilder,
    impl: LegacyClientImpl,
    country: Country,
    userId: Long,
    val cartId: String,
    val brandCode: String
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(receiver: URLBuilder, it: URLBuilder) {
        builder.method = HttpMethod.Post
        receiver.encodedPath = "cart/" + cartId + "/payment"
        // Added to the request builder's URL parameters rather than to a body; the path is set on
        // the receiver first.
        builder.parameter("brand_code", brandCode)
    }
}
