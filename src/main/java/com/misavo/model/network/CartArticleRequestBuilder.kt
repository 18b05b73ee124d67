/*
 * Sets up a Ktor request as a POST to cart/{cartId}/article when invoked as a URL-builder
 * callback; only the stored builder and cartId feed into the request.
 */
package com.misavo.model.network

import com.misavo.model.models.legacy.cart.AddToCartRequest
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class CartArticleRequestBuilder(
    val builder: HttpRequestBuilder,
    impl: LegacyClientImpl,
    country: Country,
    val cartId: String,
    request: AddToCartRequest
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(receiver: URLBuilder, it: URLBuilder) {
        builder.method = HttpMethod.Post
        // Replaces the whole path; cartId goes in as-is, so "c1" gives cart/c1/article.
        receiver.encodedPath = "cart/" + cartId + "/article"
    }
}
