/*
 * Issues a PUT on one user's address, with a form body built from an UpdatedAddress. The
 * file-level InternalAPI opt-in lets invoke assign builder.body. invoke writes the method, path
 * and body onto the builder held since construction, so each instance acts on exactly one request
 * builder. For userId 5 and addressId 9, the target is user/5/address/9.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package com.misavo.model.network

import core.app.serialization.form.FormParameters

import com.misavo.model.models.legacy.user.UpdatedAddress

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class UpdateAddressRequest(
    private val userId: Long,
    private val addressId: Long,
    private val builder: HttpRequestBuilder,
    private val updatedAddress: UpdatedAddress,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(first: URLBuilder, second: URLBuilder) {
        builder.method = HttpMethod.Put
        first.encodedPath = "user/${userId}/address/${addressId}"
        // The form fields are whatever FormParameters.encodeToParameters produces from
        // UpdatedAddress.serializer(); this goes to the PUT on user/<userId>/address/<addressId>.
        builder.body = FormDataContent(FormParameters.encodeToParameters(UpdatedAddress.serializer(), updatedAddress))
    }
}
