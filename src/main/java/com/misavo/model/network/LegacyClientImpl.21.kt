package com.misavo.model.network

import app.core.common.di.AppContainer
import app.core.model.api.LegacyClient
import com.misavo.model.models.legacy.cart.CartInfos
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import logging.core.tree.Logger

class LegacyClientImpl : LegacyClient {

    val httpClient = HttpClient {
        // Non-2xx responses throw ResponseException, which the 401 branch below depends on.
        expectSuccess = true
    }

    override suspend fun addBillingAddress(
        country: Country,
        cartId: Long,
        login: String,
        billingId: Long
    ): CartInfos {
        try {
            AppContainer.session().authService.ensureSession()
            val token = AppContainer.session().authState?.token
            // A missing token fails before any request and is not caught below, since it is not a
            // ResponseException.
            if (token == null) throw java.lang.IllegalStateException("Ce service nécessite d'être authentifié")

            var request = HttpRequestBuilder().apply {
                header(HttpHeaders.Authorization, "Bearer $token")
                addCountryParameters(this, country, cartId)
                url {
                    encodedPath = "cart/$cartId/billing-address/$billingId"
                    parameters.append("login", login)
                }
            }

            val statement = HttpStatement(request, httpClient)
            return statement.receive<CartInfos>()

        } catch (re: ResponseException) {
            Logger.error(re, "--- exception au call receive")
            // Only a 401 gets one session refresh and one retry; any other status is rethrown.
            if ((re.response?.status?.value == 401)) {
                val authService = AppContainer.session().authService
                authService.refreshSession()

                // The retry is sent without the Authorization header
                var request = HttpRequestBuilder().apply {
                    addCountryParameters(this, country, cartId)
                    url {
                        encodedPath = "cart/$cartId/billing-address/$billingId"
                        parameters.append("login", login)
                    }
                }

                val statement = HttpStatement(request, httpClient)
                // A failure here escapes the catch, so there is never a second retry.
                return statement.receive<CartInfos>()
            } else {
                throw re
            }
        }
    }

}
