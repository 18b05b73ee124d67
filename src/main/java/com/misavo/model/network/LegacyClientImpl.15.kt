package com.misavo.model.network

import app.core.client.api.LegacyClient
import app.core.support.di.AppContainer
import com.misavo.model.models.legacy.cart.AddPromoCodeRequest
import com.misavo.model.models.legacy.cart.CartInfos
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.request
import timber.log.Timber

class LegacyClientImpl: LegacyClient {

    /**
     * JsonFeature decodes the response into the declared type, CartInfos here.
     */
    private val httpClient = HttpClient {
        install(JsonFeature) {
            serializer = KotlinxSerializer()
        }
    }

    override suspend fun addPromoCode(country: Country, owner: String, promoCode: String): CartInfos {
        try {
            val authService = AppContainer.instance().authService
            authService.ensureValidToken()

            val response: CartInfos = httpClient.request {
                // The token is read after ensureValidToken, so the header carries any renewed
                // token. A missing token throws IllegalStateException, which is not a
                // ResponseException and so skips the retry path.
                val accessToken = AppContainer.instance().authState?.accessToken
                    ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
                this.header(
                    "Authorization",
                    "Bearer $accessToken"
                )
                configureRequest(country)
                url {
                    path(
                        "cart"
                    )
                }
                // The promo code is sent form-encoded, not as JSON.
                body = FormDataContent(
                    AppContainer.encodeToParameters(AddPromoCodeRequest.serializer(), AddPromoCodeRequest(promoCode))
                )
            }

            return response
        } catch (requestException: ResponseException){
            Timber.d(requestException, "--- exception au call receive")
            // Only a 401 leads to one token refresh and a single retry. Any other status is
            // rethrown. A failure of the retry propagates, because it happens outside the try
            // block.
            if (requestException.response?.status?.value == 401){
                val authService = AppContainer.instance().authService
                authService.refreshToken()
                // Retry the request
                val response: CartInfos = httpClient.request {
                    configureRequest(country)
                    url {
                        path(
                            "cart"
                        )
                    }
                    body = FormDataContent(
                        AppContainer.encodeToParameters(AddPromoCodeRequest.serializer(), AddPromoCodeRequest(promoCode))
                    )
                }

                return response

            } else {
                throw requestException
            }
        }
    }

}
