/*
 * Explicitly sets GET and the relative path cart/<cartId>/packaging on the held builder. For
 * cartId "abc", the request goes to cart/abc/packaging.
 */
package com.misavo.model.network

import com.misavo.models.config.Country

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class CartPackagingRequest(
    private val builder: HttpRequestBuilder,
    impl: LegacyClientImpl,
    country: Country,
    private val cartId: String
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(first: URLBuilder, second: URLBuilder) {
        builder.method = HttpMethod.Get
        first.encodedPath = "cart/$cartId/packaging"
    }
}
