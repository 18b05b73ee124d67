package com.misavo.model.network

import app.common.client.api.LegacyClient
import app.common.shared.functions.appContainer
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.request
import k0.a.a.d

class LegacyClientImpl : LegacyClient {
    private val httpClient = HttpClient(clientConfiguration)

	// Cancels an order; on a 401 the token is renewed and the call is sent once more.
	override suspend fun cancelOrder(orderId: Long, customerId: Long, country: Country): String {


        try {
            appContainer().preferenceRepository.updateTokenViewModel()
            val response = httpClient.request<String> {
                // Read inside the builder, so a missing session throws IllegalStateException,
                // which escapes the catch below and gets no retry.
                val token = appContainer().session?.accessToken
                    ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
                header("Authorization", "Bearer $token")
                url(
                    OrderDeleteLambda(
                        customerId = customerId, orderId = orderId, builder = this
                    )
                )
            }
            return response

        } catch (e: ResponseException) {
            d.b(e, "--- exception au call receive")
            // Only a 401 leads to renewal; any other status, or an exception without a response,
            // is rethrown unchanged.
            if (e.response?.status?.value == 401) {
                appContainer().preferenceRepository.renewToken()
                // Failures here are not caught, so there is at most one retry.
                val response = httpClient.request<String> {
                    url(
                        OrderDeleteLambda(
                            customerId = customerId, orderId = orderId, builder = this
                        )
                    )
                }
                return response
            } else {
                throw e
            }
        }
	}
}
