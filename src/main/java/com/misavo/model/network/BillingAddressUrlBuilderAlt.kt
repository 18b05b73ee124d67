/*
 * Each call turns the captured request into a POST against the cart's billing-address path and
 * carries the chosen address id as a query parameter.
 */
package com.misavo.model.network

import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/**
 * Points the request at the cart's billing-address endpoint with the chosen address id.
 */
class BillingAddressUrlBuilderAlt(
    private val requestBuilder: HttpRequestBuilder,
    client: LegacyClientImpl,
    country: Country,
    userId: Long,
    private val cartId: String,
    private val addressId: Long,
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(builder: URLBuilder, it: URLBuilder) {
        builder.apply {
            requestBuilder.method = HttpMethod.Post
            encodedPath = "cart/" + cartId + "/billing-address"
            // The parameter goes onto the request builder's own URL, not onto builder; an address
            // id of 7 is sent as address_id=7.
            requestBuilder.parameter("address_id", addressId.toString())
        }
    }
}
