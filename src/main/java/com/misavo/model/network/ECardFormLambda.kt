/*
 * Builds a POST that sends e-card form data for a user. It adds country parameters and a
 * form-encoded ECard body to the request. The file-level opt-in covers the direct assignment of
 * the request body.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package com.misavo.model.network

import core.app.serialization.form.FormParameters

import com.misavo.model.models.legacy.user.ECard
import com.misavo.models.config.Country

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

class ECardFormLambda(
    val kind: Int,
    val userId: Long,
    val requestBuilder: Any?,
    val client: Any?,
    val country: Any?,
    val cvv: Any?,
    val month: Any?
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        // Only kinds 0 and 1 exist; both build the same request.
        when (kind) {
            0, 1 -> {
                (requestBuilder as HttpRequestBuilder).method = HttpMethod.Post
                // For userId 42 the path becomes user/42/e-card.
                url.encodedPath = "user/" + userId + "/e-card"
                // addCountryParameters is a member extension of LegacyClientImpl, so with supplies
                // the client as its receiver. The casts throw if client or country has another
                // type.
                with(client as LegacyClientImpl) { requestBuilder.addCountryParameters(country as Country) }
                // ECard is serialized into form parameters. cvv and month must be non-null Strings
                // or the casts throw.
                requestBuilder.body = FormDataContent(
                    FormParameters.encodeToParameters(ECard.serializer(), ECard(cvv as String, month as String))
                )
            }
            else -> throw NullPointerException()
        }
    }
}
