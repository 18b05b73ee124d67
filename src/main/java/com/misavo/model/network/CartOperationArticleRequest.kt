/*
 * Points the request at cart/<cartId>/operation-article and adds operation_id as a query
 * parameter. No method is set, so the builder keeps its current one, which is GET unless changed.
 * For operationId 7, the query is operation_id=7.
 */
package com.misavo.model.network

import com.misavo.models.config.Country

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class CartOperationArticleRequest(
    private val operationId: Long,
    private val builder: HttpRequestBuilder,
    impl: LegacyClientImpl,
    country: Country,
    private val cartId: String
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(first: URLBuilder, second: URLBuilder) {
        first.encodedPath = "cart/$cartId/operation-article"
        builder.parameter("operation_id", operationId.toString())
    }
}
