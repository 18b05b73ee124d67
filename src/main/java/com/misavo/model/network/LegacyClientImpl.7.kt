package com.misavo.model.network

import base.app.core.api.LegacyClient
import base.app.shared.di.AppContainer
import com.misavo.model.models.legacy.cart.CartInfos
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import k0.a.a.d

class LegacyClientImpl : LegacyClient {
    val httpClient = HttpClient(ClientConfigurer)


    override suspend fun removeCredit(
        country: Country,
        key: String,
        amount: Long
    ): CartInfos = try {
        // first attempt with the current access token
        AppContainer.session().authService.ensureLoggedIn()
        val requestBuilder = HttpRequestBuilder().apply {
            val authState = AppContainer.session().authState
            val accessToken = authState?.accessToken
                ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
            header("Authorization", "Bearer $accessToken")
            applyCountry(country)
            url {
                CartCreditDeleteBuilder(
                    0,
                    amount,
                    this@apply,
                    this@LegacyClientImpl,
                    country,
                    key
                )
            }
        }
        httpClient.request<CartInfos>(requestBuilder)
    } catch (e: ResponseException) {
        d.b(e, "--- exception au call receive")
        // Only a 401 leads to the retry. Any other ResponseException is rethrown, and a failure of
        // the retried request reaches the caller, so there is at most one retry.
        if (e.response?.status?.value == 401) {
            // token rejected: refresh it and retry once without the authorization header
            AppContainer.session().authService.refreshToken()
            val requestBuilder = HttpRequestBuilder().apply {
                applyCountry(country)
                url { CartCreditDeleteBuilder(1, amount, this@apply, this@LegacyClientImpl, country, key) }
            }
            httpClient.request<CartInfos>(requestBuilder)
        } else {
            throw e
        }
    }
}
