/*
 * Callback that sends a request to the cart endpoint as a POST through RequestOutline.setPostPath.
 * Its second builder argument is ignored.
 */
package com.misavo.model.network

import shared.outline.http.request.RequestOutline

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder

class CartPathLambda(val requestBuilder: HttpRequestBuilder) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder, it: URLBuilder) {
        RequestOutline.setPostPath(HttpMethod.Companion, requestBuilder, url, "cart")
    }
}
