package com.misavo.model.network

import app.data.network.legacy.LegacyClient
import app.data.service.locator.serviceLocator
import com.misavo.model.models.legacy.user.ModifyUserRequest
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import timber.log.Timber

class LegacyClientImpl : LegacyClient {

    val httpClient: HttpClient = HttpClient(ClientConfigurer)

    override suspend fun modifyUser(userId: Long, request: ModifyUserRequest): String = try {
        serviceLocator().tokenManager.ensureValidToken()
        httpClient.request<String> {
            // A missing session throws IllegalStateException, which the catch below does not
            // handle, so no refresh is attempted.
            val token = serviceLocator().session?.accessToken
                ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
            header("Authorization", "Bearer $token")
            url {
                encodedPath = "people/$userId"
                method = HttpMethod.Patch
                body = request
            }
        }
    } catch (e: ResponseException) {
        Timber.d(e, "--- exception au call receive")
        // Only a 401 leads to the refresh-and-retry path; any other HTTP error reaches the caller
        // unchanged.
        if (e.response?.status?.value != 401) throw e
        // Expired session: refresh the token, then send the request once more
        serviceLocator().tokenManager.refreshToken()
        // This second call is not caught, so if it fails the error reaches the caller and there is
        // no further retry.
        httpClient.request<String> {
            url {
                encodedPath = "people/$userId"
                method = HttpMethod.Patch
                body = request
            }
        }
    }

    fun HttpRequestBuilder.addCountryParameters(country: Country, langId: Long?) {
        parameter("country_id", langId.toString())
        parameter("lang_id", country.langId.toString())
        parameter("currency_id", country.currencyId.toString())
    }

}
