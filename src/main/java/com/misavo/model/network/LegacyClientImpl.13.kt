package com.misavo.model.network

import com.misavo.model.models.legacy.cart.CartInfos
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.request.header
import io.ktor.client.request.request
import mobile.app.common.di.appContainer
import mobile.app.core.network.LegacyClient
import util.log.core.Slog

class LegacyClientImpl : LegacyClient {
    /**
     * JsonFeature with KotlinxSerializer decodes response bodies into CartInfos.
     */
    val httpClient = HttpClient {
        install(JsonFeature) {
            serializer = KotlinxSerializer()
        }
    }

    override suspend fun addLmsShippingAddress(
        country: Country,
        addressId: Long,
        lastMinuteAddressId: String,
        userId: Long,
        requestCoupons: Boolean
    ): CartInfos {
        /****
         * Premier essaie le token actuel (si présent) puis on fait un second essaie avec le refreshToken
         */
        try {
            appContainer().authManager.ensureFreshToken()
            return httpClient.request<CartInfos> {
                // Read after ensureFreshToken so the refreshed token is sent. With no session this
                // throws IllegalStateException, which is not a ResponseException and so skips the
                // retry.
                val token = appContainer().session?.accessToken
                    ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
                header("Authorization", "Bearer $token")
                url {
                    // encodedPath is used as given, so lastMinuteAddressId must already be
                    // URL-safe.
                    encodedPath = "cart/shipping-address/lms/$lastMinuteAddressId"
                    parameters.append("userId", userId.toString())
                    parameters.append("coupons", requestCoupons.toString())
                }
            }
        } catch (e: ResponseException) {
            Slog.d(e, "--- exception au call receive")
            // Only an expired token (401) is retried, after a forced refresh
            if (e.response?.status?.value != 401) {
                throw e
            }
            appContainer().authManager.forceRefreshToken()
            // Errors from this second call are not caught, so there is at most one retry.
            return httpClient.request<CartInfos> {
                url {
                    encodedPath = "cart/shipping-address/lms/$lastMinuteAddressId"
                    parameters.append("userId", userId.toString())
                    parameters.append("coupons", requestCoupons.toString())
                }
            }
        }
    }
}
