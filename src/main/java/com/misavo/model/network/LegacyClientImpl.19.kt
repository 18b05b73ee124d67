package com.misavo.model.network

import app.core.client.api.LegacyClient
import app.core.services.container.AppContainer
import com.misavo.model.models.legacy.cart.AddOperationRequest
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

/**
 * Implémentation de [LegacyClient]
 */
class LegacyClientImpl : LegacyClient {

    /**
     * JsonFeature lets request() decode the response straight into CartInfos.
     */
    val httpClient = HttpClient {
        install(JsonFeature) {
            serializer = KotlinxSerializer()
        }
    }

    /** ADD OPERATION | On ajoute une opération au panier */
    override suspend fun addOperation(
        country: Country,
        clubId: String,
        operationFlag: String
    ): CartInfos {
        try {
            // The token is checked before the request builder reads it below.
            AppContainer.customerState().customerMediator.ensureValidToken()

            return httpClient.request {
                // A missing token throws IllegalStateException, which is not a ResponseException,
                // so it bypasses the 401 retry.
                val accessToken = AppContainer.customerState().authState?.accessToken
                    ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
                header("Authorization", "Bearer $accessToken")
                applyCountry(this, country)
                url {
                    AppContainer.CartOperationPostBuilder(
                        this,
                        country,
                        clubId,
                        operationFlag
                    )
                }

                val body = AppContainer.toFormData(
                    AddOperationRequest.serializer(),
                    AddOperationRequest(flag = operationFlag)
                )
                this.body = FormDataContent(body)
            }
        } catch (e: ResponseException) {
            Timber.d(e, "--- exception au call receive")

            // Only a 401 leads to the retry below. Any other status, or an exception without a
            // response, is rethrown unchanged.
            if (e.response?.status?.value != 401) throw e

            // 401 : on rafraîchit le token puis on rejoue la requête sans Bearer
            AppContainer.customerState().customerMediator.refreshToken()
        }

        // This is reached only after a 401, because a successful first call returns from inside
        // the try. The retry is made once, and any failure here propagates to the caller.
        return httpClient.request {
            applyCountry(this, country)
            url {
                AppContainer.CartOperationPostBuilder(
                    this,
                    country,
                    clubId,
                    operationFlag,
                    -1
                )
            }

            val body = AppContainer.toFormData(
                AddOperationRequest.serializer(),
                AddOperationRequest(flag = operationFlag)
            )
            this.body = FormDataContent(body)
        }
    }
}
