package com.misavo.model.network

import app.core.data.api.LegacyClient
import app.core.support.extensions.appServices
import com.misavo.model.models.legacy.cart.CartInfos
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.http.pathComponents
import tools.logging.core.Log

class LegacyClientImpl: LegacyClient {

    val httpClient = HttpClient {
        install(JsonFeature)
    }

    override suspend fun addShippingMode(
        country: Country,
        id: Long,
        modeId: String,
        addressId: Long
    ): CartInfos {

        try {
            appServices().auth.ensureValidToken()
            return httpClient.request {
                // With no session this throws IllegalStateException, which the catch below does
                // not handle, so it reaches the caller with no retry.
                val token = appServices().session?.accessToken ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
                header("Authorization", "Bearer $token")
                addCountryParameters(this, country, id)
                url {
                    pathComponents("shipping-mode", modeId, "address", addressId.toString())
                }
            }
        } catch (e: ResponseException) {
            Log.d(e, "--- exception au call receive")
            // Only a 401 goes on to the token refresh and second request; any other HTTP error is
            // rethrown to the caller.
            if(e.response?.status?.value != 401) {
                throw e
            }
            //les tokens actuels semblent avoir expiré
            appServices().auth.refreshToken()
        }

        // second essai, sans en-tête Authorization
        return httpClient.request {
            // The retry repeats the first request's country parameters and path.
            addCountryParameters(this, country, id)
            url {
                pathComponents("shipping-mode", modeId, "address", addressId.toString())
            }
        }
    }

}
