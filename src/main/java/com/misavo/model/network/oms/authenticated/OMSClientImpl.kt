package com.misavo.model.network.oms.authenticated

import app.dispatch2.MarketingServices
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.serialization.kotlinx.json.json
import network.BackendUrl
import network.HttpEngines
import network.executeCall
import oms.ParamsProvider.ParamsProviderDefaults.Companion.addDefaultParamsTo
import oms.ParamsProvider.ParamsProviderDefaults.Companion.params as omsParams
import serialization.JsonFactory

/**
 * The OMS client of the authenticated APIs (wishlist, alerts, orders, credits, notifications, returns, e-card):
 * OmsServices.callWithAuthent sends each request through [client] with the user's bearer token.
 * Non-2xx answers throw: a 401 as ResponseException, so it reaches the refresh-and-retry path; any other as the
 * StateException of its `{code, message}` (as CMSClientImpl's), whose message the screens show.
 */
class OMSClientImpl : MarketingServices {

    override val client: HttpClient = HttpClient(HttpEngines.okHttpEngine) {
        install(ContentNegotiation) { json(JsonFactory.create()) }
        defaultRequest { BackendUrl.applyTo(this) }
        expectSuccess = true
        HttpResponseValidator { handleResponseExceptionWithRequest { e, _ -> if (e is ResponseException) executeCall<Unit> { throw e } } }
    }

    override fun addDefaultParams(request: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) =
        addDefaultParamsTo(request, country, params)

    override fun addFilter(request: HttpRequestBuilder, country: Country?, params: List<Pair<String, String>>) =
        addDefaultParamsTo(request, country, params)

    override fun params(country: Country?, params: List<Pair<String, String>>): List<Pair<String, String>> =
        omsParams(country, params)
}
