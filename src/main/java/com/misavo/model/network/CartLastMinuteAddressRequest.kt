/*
 * Sends a POST to cart/<cartId>/shipping-address-last-minute with a form body. The body names the
 * address and says whether that address also serves for billing. The file-wide opt-in to Ktor's
 * InternalAPI is what allows invoke to assign builder.body directly.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package com.misavo.model.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class CartLastMinuteAddressRequest(
    private val addressId: Long,
    private val builder: HttpRequestBuilder,
    private val cartId: String,
    private val useForBilling: Boolean
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(first: URLBuilder, second: URLBuilder) {
        builder.method = HttpMethod.Post
        first.encodedPath = "cart/${cartId}/shipping-address-last-minute"
        builder.body = FormDataContent(Parameters.build {
            append("address_id", addressId.toString())
            // The flag travels as "1" or "0", so true gives use_for_billing=1.
            append("use_for_billing", if (useForBilling) "1" else "0")
        })
    }
}
