/*
 * Removes a code from a cart with a DELETE on cart/<cartId>/code/<codeId>. Both ids are
 * interpolated directly, so cartId "abc" and codeId 12 give cart/abc/code/12.
 */
package com.misavo.model.network

import com.misavo.models.config.Country

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class DeleteCartCodeRequest(
    private val codeId: Long,
    private val builder: HttpRequestBuilder,
    impl: LegacyClientImpl,
    country: Country,
    private val cartId: String
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(first: URLBuilder, second: URLBuilder) {
        builder.method = HttpMethod.Delete
        first.encodedPath = "cart/$cartId/code/$codeId"
    }
}
