package com.misavo.model.network

import app.core.client.api.LegacyClient
import app.core.support.di.AppContainer
import com.misavo.model.models.legacy.user.AddedAddress
import com.misavo.model.models.legacy.user.Address
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.path
import timber.log.Timber

class LegacyClientImpl : LegacyClient {
    @JvmField
    val httpClient = HttpClient(ClientConfigurer)

    // Adds an address for a user. On a 401 the auth service is told about it and the call is sent
    // once more, this time without the Authorization header.
    override suspend fun addAddress(id: Long, address: AddedAddress, firstChance: Boolean ) : Address {
        try {
            // The session is ensured first so the token read below is the current one.
            AppContainer.session().authService.ensureSession()
            return httpClient.request<Address>(
                HttpRequestBuilder().apply {
                    header(
                        "Authorization",
                        "Bearer " + (AppContainer.session().authState?.token ?: error("Ce service nécessite d'être authentifié"))
                    )
                    url {
                        path("user", "$id", "addresses")
                        method = HttpMethod.Post
                        contentType(ContentType.Application.Json)
                        body = address
                    }
                }
            )
        } catch (e : ResponseException) {
            Timber.d(e, "--- exception au call receive")
            // Only a 401 leads to the second request below. Any other status, or a missing
            // response, is rethrown to the caller unchanged.
            if ( e.response?.status != null && e.response!!.status.value == 401) {
                AppContainer.session().authService.onUnauthorized()
            } else {
                throw e
            }
        }
        // This request has no catch, so any failure here goes straight to the caller.
        return httpClient.request<Address>(
            HttpRequestBuilder().apply {
                url {
                    path("user", "$id", "addresses")
                    method = HttpMethod.Post
                    contentType(ContentType.Application.Json)
                    body = address
                }
            }
        )
    }

}
