/*
 * Sets up a GET to user/{userId}/address when invoked with a URL builder, taking the user id from
 * a UserAddressesCall held as an untyped field and cast on invoke.
 */
package com.misavo.model.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class UserAddressGetBuilder(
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
        // call must be a UserAddressesCall or the cast throws; userId 5 gives user/5/address.
        receiver.encodedPath = "user/" + (call as UserAddressesCall).userId + "/address"
    }
}
