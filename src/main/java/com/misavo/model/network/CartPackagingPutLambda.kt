/*
 * Builds a PUT request whose path points at one cart's packaging.
 */
package com.misavo.model.network

import shared.outline.http.request.RequestOutline

import com.misavo.models.config.Country

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder

class CartPackagingPutLambda(
    val requestBuilder: HttpRequestBuilder,
    client: LegacyClientImpl,
    country: Country,
    val cartId: String,
    val packagings: List<*>
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        // The method is set here directly. finishPath then gets a fresh builder holding cart/,
        // plus cartId, /packaging and the target url.
        requestBuilder.method = HttpMethod.Put
        RequestOutline.finishPath(StringBuilder().append("cart/"), cartId, "/packaging", url)
    }
}
