/*
 * Sends a DELETE for one address of one user. invoke sets both the method and the relative path,
 * so userId 5 and addressId 9 target user/5/address/9.
 */
package com.misavo.model.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class DeleteAddressRequest(
    private val userId: Long,
    private val addressId: Long,
    private val builder: HttpRequestBuilder,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(first: URLBuilder, second: URLBuilder) {
        builder.method = HttpMethod.Delete
        first.encodedPath = "user/${userId}/address/${addressId}"
    }
}
