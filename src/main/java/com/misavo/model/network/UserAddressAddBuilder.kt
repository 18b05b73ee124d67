/*
 * Builds a POST to user/{userId}/address whose body is the AddedAddress form-encoded through
 * FormParameters with its generated serializer. Builder and address are untyped and cast on
 * invoke, so a null or mistyped value throws only then. The file-level opt-in covers the direct
 * assignment of HttpRequestBuilder.body.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package com.misavo.model.network

import core.app.serialization.form.FormParameters
import com.misavo.model.models.legacy.user.AddedAddress
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class UserAddressAddBuilder(
    val variant: Int,
    val userId: Long,
    val builder: Any?,
    val address: Any?
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(receiver: URLBuilder, it: URLBuilder) {
        // Variants 0 and 1 build the same request; any other value is invalid.
        if (variant != 0 && variant != 1) {
            throw NullPointerException()
        }
        (builder as HttpRequestBuilder).method = HttpMethod.Post
        // userId 5 gives user/5/address; the address fields then go out as an
        // application/x-www-form-urlencoded FormDataContent body.
        receiver.encodedPath = "user/" + userId + "/address"
        (builder as HttpRequestBuilder).body = FormDataContent(
            FormParameters.encodeToParameters(AddedAddress.serializer(), address as AddedAddress)
        )
    }
}
