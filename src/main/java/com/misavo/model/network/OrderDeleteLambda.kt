/*
 * Turns captured ids into a DELETE request for one order of one user.
 */
package com.misavo.model.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class OrderDeleteLambda(
    val kind: Int,
    val userId: Long,
    val orderId: Long,
    val requestBuilder: Any?
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        // Only kinds 0 and 1 exist; both build the same request.
        when (kind) {
            0, 1 -> {
                (requestBuilder as HttpRequestBuilder).method = HttpMethod.Delete
                // For userId 7 and orderId 99 the encoded path is user/7/order/99, with the Long
                // ids printed as plain digits.
                url.encodedPath = "user/" + userId + "/order/" + orderId
            }
            else -> throw NullPointerException()
        }
    }
}
