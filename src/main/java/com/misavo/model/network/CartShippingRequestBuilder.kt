/*
 * Sets up a GET to cart/{cartId}/shipping when invoked as a URL-builder callback, reading only the
 * stored builder and cartId.
 */
package com.misavo.model.network

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class CartShippingRequestBuilder(
    val builder: HttpRequestBuilder,
    impl: LegacyClientImpl,
    country: Country,
    userId: Long,
    val cartId: String
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(receiver: URLBuilder, it: URLBuilder) {
        builder.method = HttpMethod.Get
        // Replaces any existing path; cartId "c1" gives cart/c1/shipping.
        receiver.encodedPath = "cart/" + cartId + "/shipping"
    }
}
