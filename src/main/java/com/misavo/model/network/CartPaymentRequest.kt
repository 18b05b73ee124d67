/*
 * Builds a GET on cart/<cartId>/payment and adds brand_code as a query parameter through Ktor's
 * parameter helper. For cartId "abc" and brandCode "X", the result is
 * cart/abc/payment?brand_code=X.
 */
package com.misavo.model.network

import com.misavo.models.config.Country

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.client.request.parameter
import io.ktor.http.encodedPath

internal class CartPaymentRequest(
    private val builder: HttpRequestBuilder,
    impl: LegacyClientImpl,
    country: Country,
    requestId: Long,
    private val cartId: String,
    private val brandCode: String
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(first: URLBuilder, second: URLBuilder) {
        builder.method = HttpMethod.Get
        first.encodedPath = "cart/$cartId/payment"
        builder.parameter("brand_code", brandCode)
    }
}
