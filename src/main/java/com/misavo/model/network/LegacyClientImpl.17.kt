package com.misavo.model.network

import base.app.data.network.LegacyClient
import base.app.support.locator.appContainer
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import k0.a.a.d

class LegacyClientImpl() : LegacyClient {

    private val httpClient: HttpClient = HttpClient {
        // Non-2xx statuses throw ResponseException here; the catch below depends on that to see
        // the 401.
        expectSuccess = true
    }

    // Fetches the login string with the stored session token. On a 401 the session
    // is renewed and the call is made once more, without the Authorization header.
    override suspend fun userLogin(): String = try {
        appContainer().sessionManager.ensureSession()
        httpClient.request<String> {
            // A missing token throws IllegalStateException, which the catch does not handle, so no
            // renewal or retry happens.
            val token = appContainer().authState?.token
                ?: throw IllegalStateException("Ce service n\u00e9cessite d'\u00eatre authentifi\u00e9")
            header("Authorization", "Bearer $token")
            userLoginUrl()
        }
    } catch (ex: ResponseException) {
        d.b(ex, "--- exception au call receive")
        if (ex.response?.status?.value == 401) {
            appContainer().sessionManager.renewSession()
            // Any failure of this second call propagates, so there is at most one retry.
            httpClient.request<String> {
                userLoginUrl()
            }
        } else throw ex
    }

    // Shared by the first call and the retry so both target the same endpoint.
    @Suppress("NOTHING_TO_INLINE")
    private inline fun HttpRequestBuilder.userLoginUrl() {
        url {
            encodedPath = "user/login"
        }
    }
}
