/*
 * Builds a PUT that assigns a shipping address to a cart. The address id and the billing choice go
 * in a form body. The file-level opt-in covers the direct body assignment.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package com.misavo.model.network

import shared.outline.http.request.RequestOutline

import com.misavo.models.config.Country

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.URLBuilder

class ShippingAddressFormLambda(
    val requestBuilder: HttpRequestBuilder,
    client: LegacyClientImpl,
    country: Country,
    userId: Long,
    val cartId: String,
    val addressId: Long,
    val useForBilling: Boolean
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        // The path pieces go in order: cart/ from startPutPath, then cartId and /shipping-address,
        // all written into url.
        RequestOutline.finishPath(
            RequestOutline.startPutPath(HttpMethod.Companion, requestBuilder, "cart/"),
            cartId,
            "/shipping-address",
            url
        )
        requestBuilder.body = FormDataContent(Parameters.build {
            append("address_id", addressId.toString())
            // The Boolean is sent as 1 or 0. So addressId 15 with useForBilling true yields
            // address_id=15 and use_for_billing=1.
            append("use_for_billing", if (useForBilling) "1" else "0")
        })
    }
}
