/*
 * Sets up a DELETE to cart/{cartId}/credit/{creditId} when invoked with a URL builder. The request
 * builder and cart id are held untyped and cast only on invoke, so a wrong type fails there rather
 * than at construction.
 */
package com.misavo.model.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class CartCreditDeleteBuilder(
    val variant: Int,
    val creditId: Long,
    val builder: Any?,
    val client: Any?,
    val country: Any?,
    val cartId: Any?
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(receiver: URLBuilder, it: URLBuilder) {
        // Variants 0 and 1 build the same request; any other value is invalid.
        if (variant != 0 && variant != 1) {
            throw NullPointerException()
        }
        (builder as HttpRequestBuilder).method = HttpMethod.Delete
        // A null cartId passes the cast and becomes the text "null" in the path; cartId "c1" with
        // creditId 7 gives cart/c1/credit/7.
        receiver.encodedPath = "cart/" + (cartId as String?) + "/credit/" + creditId
    }
}
