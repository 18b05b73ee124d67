/*
 * Sets up a POST to cart/{cartId}/operation when invoked with a URL builder. The builder and cart
 * id are untyped fields cast on invoke, so a mistyped builder throws only when the callback runs.
 */
package com.misavo.model.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class CartOperationPostBuilder(
    val variant: Int,
    val builder: Any?,
    val client: Any?,
    val country: Any?,
    val cartId: Any?,
    val request: Any?
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(receiver: URLBuilder, it: URLBuilder) {
        // Variants 0 and 1 build the same request; any other value is invalid.
        if (variant != 0 && variant != 1) {
            throw NullPointerException()
        }
        (builder as HttpRequestBuilder).method = HttpMethod.Post
        // A null cartId passes the cast and becomes "null"; cartId "c1" gives cart/c1/operation.
        receiver.encodedPath = "cart/" + (cartId as String?) + "/operation"
    }
}
