/*
 * Turns untyped captured values into a POST request for a cart credit, with a path that names the
 * cart.
 */
package com.misavo.model.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class CartCreditPostLambda(
    val kind: Int,
    val requestBuilder: Any?,
    val client: Any?,
    val country: Any?,
    val cartId: Any?,
    val code: Any?
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        // Only kinds 0 and 1 exist; both build the same request.
        when (kind) {
            0, 1 -> {
                (requestBuilder as HttpRequestBuilder).method = HttpMethod.Post
                // For cartId 12 the path becomes cart/12/credit. requestBuilder must be an
                // HttpRequestBuilder or the cast throws ClassCastException.
                url.encodedPath = "cart/" + (cartId as String?) + "/credit"
            }
            else -> throw NullPointerException()
        }
    }
}
