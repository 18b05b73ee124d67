package com.misavo.model.network

import app.shared.data.legacy.LegacyClient
import app.shared.support.di.AppContainer
import com.misavo.model.models.legacy.cart.CartInfos
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import util.logging.core.TimberK

class LegacyClientImpl : LegacyClient {

    /**
     * JsonFeature lets request<CartInfos> parse the JSON response body.
     */
    private val httpClient = HttpClient {
        install(JsonFeature)
    }

    override suspend fun removeOperation(
        country: Country,
        operationId: String,
        incrementNumber: Long
    ): CartInfos? {
        var cartInfos: CartInfos? = null
        try {
            // This runs before the header is built because the header reads the access token and
            // throws IllegalStateException, which is not caught below, when it is null.
            AppContainer.instance().authService.ensureAuthenticated()

            cartInfos = httpClient.request<CartInfos> {
                // --- HEADERS
                this.header(
                    HttpHeaders.Authorization, "Bearer ${
                        AppContainer.instance().authState?.accessToken
                            ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
                    }"
                )
                this.x3DSecureHeaders(country)

                // --- URL
                url {
                    method = HttpMethod.Delete
                    // For example, incrementNumber 12 and operationId "abc" give
                    // "<legacyUrl>/cart/12/operation/abc".
                    takeFrom("${legacyUrl(country)}/cart/$incrementNumber/operation/$operationId")
                }
            }

        } catch (e: ResponseException) {
            TimberK.d(e, "--- exception au call receive")
            // Only a 401 leads to a session refresh and a single retry; any other response error
            // is rethrown. An error from the retry itself is not caught here and reaches the
            // caller.
            if (e.response?.status?.value == 401) {

                // REFRESH THE SESSION
                AppContainer.instance().authService.refreshSession()

                // RETRY THE REQUEST
                cartInfos = httpClient.request<CartInfos> {

                    // --- HEADERS
                    this.x3DSecureHeaders(country)

                    // --- URL
                    url {
                        method = HttpMethod.Delete
                        takeFrom("${legacyUrl(country)}/cart/$incrementNumber/operation/$operationId")
                    }
                }
            } else {
                throw e
            }
        }
        return cartInfos
    }
}
