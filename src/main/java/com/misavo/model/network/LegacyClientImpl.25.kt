package com.misavo.model.network

import com.misavo.model.models.legacy.cart.CartInfos
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.http.takeFrom
import shared.app.core.di.AppContainer
import shared.app.data.api.LegacyClient

class LegacyClientImpl : LegacyClient {

    private val httpClient = HttpClient {
        install(JsonFeature)
    }

    override suspend fun config(baseUrl: String, path: String): String =
        httpClient.get<String> {
            url {
                takeFrom(baseUrl)
                // encodedPath replaces any path carried by baseUrl, and path is used without
                // escaping.
                encodedPath = path
            }
        }

    override suspend fun removeFromCart(country: Country, cartId: String, itemId: Long): CartInfos =
        httpClient.request<CartInfos> {
            setUp(country)
            url {
                path("cart", cartId, "remove", itemId.toString())
            }
        }

    override suspend fun getOrders(id: Long, country: Country): String = withErrorHandling {
        try {
            AppContainer.instance().authManager.ensureValidToken()
            httpClient.request<String> {
                // Throwing here happens before anything is sent. This exception is not a
                // ResponseException, so the retry never handles it.
                val token = AppContainer.instance().session?.accessToken
                    ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
                header("Authorization", "Bearer $token")
                setUp(country)
                url {
                    path("orders", id.toString())
                }
            }
        } catch (e: ResponseException) {
            k0.a.a.d.b(e, "--- exception au call receive")
            // Only a 401 leads to a token refresh and retry. Any other status, or a missing
            // response, is rethrown unchanged.
            if (e.response?.status?.value != 401) {
                throw e
            }
            // Unauthorized: refresh the token, then retry once
            AppContainer.instance().authManager.refreshToken()
            // The retry runs once and sits outside the try, so if it fails, that failure is not
            // caught here.
            httpClient.request<String> {
                setUp(country)
                url {
                    path("orders", id.toString())
                }
            }
        }
    }
}
