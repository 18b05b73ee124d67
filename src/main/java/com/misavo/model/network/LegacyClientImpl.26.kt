package com.misavo.model.network

import com.misavo.model.models.legacy.cart.AddToCartRequest
import com.misavo.model.models.legacy.cart.CartInfos
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.request
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import timber.log.Timber

class LegacyClientImpl : LegacyClient {

    private val httpClient = HttpClient(ClientConfigurer)

    @Serializable
    data class LegacyError(@SerialName("Message") val message: String? = null)

    override suspend fun addToCart(country: Country, token: String, request: AddToCartRequest): CartInfos =
        httpClient.request<CartInfos> {
            setupRequest(country)
            url { encodedPath = "cart/articles/$token" }
            // The request goes out as form fields built from its serializer, not as JSON.
            body = FormDataContent(toParameters(AddToCartRequest.serializer(), request))
        }

    override suspend fun getAddresses(userId: Long): String =
        with404emptyList {
            try {
                // The check runs before the token is read below.
                dependencies().authService.checkToken()
                httpClient.request<String> {
                    // With no session or access token, this throws IllegalStateException while the
                    // request is being built, before anything is sent.
                    val accessToken = dependencies().session?.accessToken
                        ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
                    header("Authorization", "Bearer $accessToken")
                    url { encodedPath = "users/$userId/addresses" }
                }
            } catch (e: ResponseException) {
                Timber.e(e, "--- exception au call receive")
                // Only a 401 leads to a token refresh and a single retry. Any other response error
                // is rethrown, and a failure of the retry propagates.
                if (e.response?.status?.value == 401) {
                    // On refresh
                    dependencies().authService.refreshToken()

                    // On réessaye
                    httpClient.request<String> {
                        url { encodedPath = "users/$userId/addresses" }
                    }
                } else {
                    throw e
                }
            }
        }

}
