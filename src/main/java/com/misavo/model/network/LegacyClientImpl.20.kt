package com.misavo.model.network

import app.core.common.di.appContainer
import app.core.data.api.LegacyClient
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.request
import timber.log.Timber

internal class LegacyClientImpl : LegacyClient {

    /**
     * expectSuccess makes every non-2xx response throw ResponseException, which the catch below
     * relies on to detect a 401.
     */
    val httpClient = HttpClient { expectSuccess = true }

    override suspend fun getShippingModes(country: Country, cartId: Long, checkoutVersion: String): String {

        return try {
            appContainer.authService.ensureValidToken()
            // The token is read after ensureValidToken; without a session this throws
            // IllegalStateException, which the catch does not handle.
            val token = appContainer.session?.accessToken ?: error("Ce service nécessite d'être authentifié")
            httpClient.request<String> {
                header("Authorization", "Bearer $token")
                addCountryParameters(country, cartId)
                url {
                    CartShippingRequestBuilder(
                        cartId,
                        checkoutVersion
                    ).prepare(country)
                }
            }
        } catch (responseException: ResponseException) {
            Timber.d(responseException, "--- exception au call receive")
            val status = responseException.response?.status
            // Only a 401 leads to a token refresh and one retry; a failure of the retry propagates
            // to the caller.
            if (status?.value == 401) {
                // do the authentication then retry the request
                appContainer.authService.refreshToken()
                httpClient.request<String> {
                    addCountryParameters(country, cartId)
                    url {
                        CartShippingWithLongBuilder(
                            cartId,
                            checkoutVersion
                        ).prepare(country)
                    }
                }
            } else {
                throw responseException
            }
        }
    }
}
