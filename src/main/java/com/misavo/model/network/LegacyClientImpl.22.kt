package com.misavo.model.network

import app.common.data.api.LegacyClient
import app.common.shared.di.AppContainer
import com.misavo.model.models.legacy.cart.PackagingInfos
import com.misavo.model.models.legacy.user.Address
import com.misavo.model.models.legacy.user.UpdatedAddress
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import timber.log.Timber

class LegacyClientImpl : LegacyClient {

    @JvmField
    val httpClient = HttpClient {}

    override suspend fun updateAddress(
            countryId: Long,
            userId: Long,
            requestData: UpdatedAddress
    ): Address = try {
        AppContainer.session().authService.validateSession()

        httpClient.request<Address> {
            // The token is read inside the request builder. With no auth state this throws
            // IllegalStateException, which is not a ResponseException, so the catch below does not
            // handle it.
            val token = AppContainer.session().authState?.token ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
            header("Authorization", "Bearer $token")
            url {
                method = HttpMethod.Patch
                path("users", "me", "addresses", userId.toString())
                parameter("country", countryId)
                body = requestData
            }
        }
    } catch (re: ResponseException) {
        Timber.d(re, "--- exception au call receive")
        // Only a 401 triggers a token refresh and a single retry. If the retry fails too, its
        // exception leaves this catch and reaches the caller.
        when (re.response?.status?.value) {
            HttpStatusCode.Unauthorized.value -> {
                // Session expired: refresh the token, then retry once
                AppContainer.session().authService.refreshToken()
                httpClient.request<Address> {
                    url {
                        method = HttpMethod.Patch
                        path("users", "me", "addresses", userId.toString())
                        parameter("country", countryId)
                        body = requestData
                    }
                }
            }
            else -> {
                // Statuses other than 401 are rethrown unchanged.
                throw re
            }
        }
    }

    override suspend fun putPackagingInfos(
        country: Country,
        cartId: String,
        packagingReferences: List<String>
    ): PackagingInfos {
        return httpClient.request {
            defaultTimeoutInMillis(country)
            url {
                method = HttpMethod.Put
                apiUrl(country.value)
                path("users", "me", "carts", cartId, "packaging")
            }
            body = FormDataContent(Parameters.build {
                // Each reference becomes its own repeated "packaging_references[]" form field. An
                // empty list sends no such field.
                appendAll("packaging_references[]", packagingReferences)
            })
        }
    }

}
