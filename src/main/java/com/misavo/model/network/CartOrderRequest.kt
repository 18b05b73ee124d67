/*
 * Sets a bodyless POST to cart/<cartId>/order on the shared builder. The path is relative, so it
 * resolves against the backend base URL applied in defaultRequest.
 */
package com.misavo.model.network

import com.misavo.models.config.Country

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class CartOrderRequest(
    private val builder: HttpRequestBuilder,
    impl: LegacyClientImpl,
    country: Country,
    requestId: Long,
    private val cartId: String
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(first: URLBuilder, second: URLBuilder) {
        builder.method = HttpMethod.Post
        first.encodedPath = "cart/$cartId/order"
    }
}
