package com.misavo.model.network

import app.core.data.api.LegacyClient
import app.core.shared.di.AppContainer
import com.misavo.model.models.legacy.cart.CartInfos
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import k0.a.a.d

class LegacyClientImpl : LegacyClient {

    val httpClient = HttpClient {
        install(JsonFeature)
    }

    /**
     * Deletes the promo code from the order's cart and returns the updated cart. Only a 401
     * response triggers a session renewal and a single retry.
     */
    override suspend fun removePromoCode(country: Country, promoCode: String, orderId: Long): CartInfos {
        return try {
            val panda = AppContainer.instance()
            val authService = panda.authService
            authService.ensureAuthenticated()
            httpClient.request<CartInfos> {
                // The token is read after ensureAuthenticated(). A missing session throws
                // IllegalStateException, which the ResponseException handler does not catch.
                val token = AppContainer.instance().session?.accessToken
                    ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
                header("Authorization", "Bearer $token")
                defaultCustomer(country, )
                url {
                    method = HttpMethod.Delete
                    encodedPath = "cart/$orderId/promo-codes/$promoCode"
                }
            }
        } catch (e: ResponseException) {
            d.b(e, "--- exception au call receive")
            val response = e.response
            val statusCode = response?.status

            // Any status other than 401, or a response without a status, is rethrown unchanged.
            if (response == null || statusCode == null || statusCode.value != 401) {
                throw e
            }

            val panda = AppContainer.instance()
            val authService = panda.authService

            // renew the session once, then retry the request
            authService.renewToken()

            // The retry runs once. A ResponseException thrown here leaves the method.
            httpClient.request<CartInfos> {
                defaultCustomer(country, )
                url {
                    method = HttpMethod.Delete
                    encodedPath = "cart/$orderId/promo-codes/$promoCode"
                }
            }
        }
    }
}
