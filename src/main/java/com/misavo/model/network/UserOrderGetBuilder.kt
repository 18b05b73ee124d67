/*
 * Sets up a GET to user/{userId}/order with a Cache-Control max-age of zero, taking the user id
 * from a UserOrdersCall held as an untyped field and cast on invoke.
 */
package com.misavo.model.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.maxAge
import io.ktor.http.encodedPath

class UserOrderGetBuilder(
    val variant: Int,
    val builder: Any?,
    val call: Any?
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(receiver: URLBuilder, it: URLBuilder) {
        // Variants 0 and 1 build the same request; any other value is invalid.
        if (variant != 0 && variant != 1) {
            throw NullPointerException()
        }
        (builder as HttpRequestBuilder).method = HttpMethod.Get
        // userId 5 gives user/5/order; the maxAge(0) call that follows sets Cache-Control to
        // max-age=0, asking caches for a fresh response.
        receiver.encodedPath = "user/" + (call as UserOrdersCall).userId + "/order"
        (builder as HttpRequestBuilder).maxAge(0)
    }
}
