/*
 * Sets up a DELETE to cart/{cartId}/operation/{operationId} when invoked with a URL builder. The
 * builder and cart id are untyped fields cast on invoke, so a null or mistyped builder throws only
 * at that point.
 */
package com.misavo.model.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class CartOperationDeleteBuilder(
    val variant: Int,
    val operationId: Long,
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
        // A null cartId yields "null" in the path; cartId "c1" with operationId 3 gives
        // cart/c1/operation/3.
        receiver.encodedPath = "cart/" + (cartId as String?) + "/operation/" + operationId
    }
}
