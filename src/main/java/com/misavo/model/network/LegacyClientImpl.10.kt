package com.misavo.model.network

import app.base.data.api.LegacyClient
import app.base.shared.di.AppContainer
import com.misavo.model.models.legacy.cart.CartInfos
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpStatement

class LegacyClientImpl : LegacyClient {

    override suspend fun setPaymentMode(country: Country, methodId : Long, data1: String, data2: String): CartInfos {
        try {
            // The session is ensured before the token is read, because the next step throws
            // IllegalStateException when authState holds no token. That exception is not a
            // ResponseException, so it skips the retry below.
            AppContainer.services().authService.ensureSession()

            val requestBuilder = HttpRequestBuilder()

            val currentAuthToken = AppContainer.services().authState?.token
                ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
            requestBuilder.header(
                key = "Authorization",
                value = "Bearer $currentAuthToken"
            )

            addCountryParameters(requestBuilder, country, methodId)

            requestBuilder.url(
                CartPaymentRequestBuilder(
                    requestBuilder,
                    client = this,
                    country = country,
                    paymentOptionId = methodId,
                    fieldHolderName = data1,
                    fieldCardNumber = data2
                )
            )

            val statement = HttpStatement(requestBuilder, httpClient)

            return statement.receive()
        } catch (exception: ResponseException) {
            k0.a.a.d.b(exception, "--- exception au call receive")
            val status = exception.response?.status
            // Only a 401 gets one more attempt. Any other status, or a missing response, rethrows
            // the original exception. The second attempt is not wrapped, so if it fails, its
            // exception reaches the caller.
            if (status?.value == 401) {
                // Session expired: refresh the token, then send the request again
                AppContainer.services().authService.refreshToken()

                val req = HttpRequestBuilder()
                addCountryParameters(req, country, methodId)

                req.url(
                    CartPaymentRequest(
                        req,
                        client = this,
                        country = country,
                        paymentOptionId = methodId,
                        fieldHolderName = data1,
                        fieldCardNumber = data2
                    )
                )

                val statement = HttpStatement(req, httpClient)

                return statement.receive()

            } else throw exception
        }
    }

    /**
     * This is built once per instance and shared by both attempts.
     */
    val httpClient = HttpClient(ClientConfigurer)
}
