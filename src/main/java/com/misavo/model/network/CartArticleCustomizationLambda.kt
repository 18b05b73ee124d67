/*
 * Supplies a URL-building callback for a request on one article's customization inside a cart, and
 * leaves method and path assembly to RequestOutline.
 */
package com.misavo.model.network

import shared.outline.http.request.RequestOutline

import com.misavo.models.config.Country

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder

class CartArticleCustomizationLambda(
    val requestBuilder: HttpRequestBuilder,
    client: LegacyClientImpl,
    country: Country,
    val cartId: String,
    val operationId: Long,
    index: Int,
    value: String
) : (URLBuilder, URLBuilder) -> Unit {

    /**
     * Only the first builder gets the path and the second is ignored. After startPutPath, cart/,
     * cartId and /article/ are joined, and finishPathWithId then gets operationId, /customization
     * and url.
     */
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        RequestOutline.finishPathWithId(
            RequestOutline.startPutPath(HttpMethod.Companion, requestBuilder, "cart/").append(cartId).append("/article/"),
            operationId,
            "/customization",
            url
        )
    }
}
