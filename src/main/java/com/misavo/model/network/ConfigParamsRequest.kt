/*
 * Requests the config path with lang and country as query parameters, keeping the builder's
 * default method. For lang "en" and country "US", the result is config?lang=en&country=US.
 */
package com.misavo.model.network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

internal class ConfigParamsRequest(
    private val builder: HttpRequestBuilder,
    private val lang: String,
    private val country: String
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(first: URLBuilder, second: URLBuilder) {
        first.encodedPath = "config"
        builder.parameter("lang", lang)
        builder.parameter("country", country)
    }
}
