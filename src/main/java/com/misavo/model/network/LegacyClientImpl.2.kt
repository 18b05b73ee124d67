package com.misavo.model.network

import app.common.core.api.LegacyClient
import app.common.shared.util.AppContainer
import com.misavo.model.models.legacy.cart.PackagingInfos
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import logs.core.Logger

class LegacyClientImpl : LegacyClient {
    val httpClient: HttpClient = HttpClient {
        // JsonFeature is what lets receive deserialize the response body into PackagingInfos.
        install(JsonFeature)
    }

    override suspend fun getPackagingInfos(country: Country, id: String): PackagingInfos {
        return try {
            AppContainer.getInstance().auth.ensureToken()
            val token =
                AppContainer.getInstance().session?.token ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.header("Authorization", "Bearer $token")
            requestBuilder.prepareRequest(country)
            requestBuilder.url(CartPackagingRequest(country, id))
            val httpStatement = HttpStatement(requestBuilder, httpClient)
            httpStatement.receive<PackagingInfos>()
        }
        catch (e: ResponseException) {
            Logger.tree.log(e, "--- exception au call receive")
            val response = e.response
            val status = response?.status

            // Only a 401 leads to a retry. Any other status, or an exception with no response, is
            // rethrown unchanged.
            if (response == null || status == null || status.value != HttpStatusCode.Unauthorized.value)
                throw e
            else {
                // Refresh the session once after a 401, then retry the request
                AppContainer.getInstance().auth.refreshToken()
                // This request is outside the try, so any failure here goes straight to the
                // caller.
                val requestBuilder = HttpRequestBuilder()
                requestBuilder.prepareRequest(country)
                requestBuilder.url(CartPackagingRequest(country, id))
                val httpStatement = HttpStatement(requestBuilder, httpClient)
                httpStatement.receive<PackagingInfos>()
            }
        }
    }

}
