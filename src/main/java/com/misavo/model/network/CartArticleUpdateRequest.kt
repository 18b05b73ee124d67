/*
 * Prepares a PUT on one article of a cart. invoke switches the shared request builder to PUT and
 * writes the relative path into the first URL builder. For cartId "abc" and articleId 42, the path
 * becomes cart/abc/article/42.
 */
package com.misavo.model.network

import com.misavo.models.config.Country

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class CartArticleUpdateRequest(
    private val builder: HttpRequestBuilder,
    impl: LegacyClientImpl,
    country: Country,
    private val cartId: String,
    private val articleId: Long,
    newUpdate: Boolean,
    quantity: Int
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(first: URLBuilder, second: URLBuilder) {
        builder.method = HttpMethod.Put
        first.encodedPath = "cart/${cartId}/article/${articleId.toString()}"
    }
}
