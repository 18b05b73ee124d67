package com.misavo.model.network

import app.core.NetworkException
import app.core.client.api.LegacyClient
import app.core.shared.util.current
import app.core.shared.util.encodeToParameters
import com.misavo.model.models.legacy.cart.CartInfos
import com.misavo.model.models.legacy.cart.SetQuantityRequest
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ClientRequestException
import io.ktor.client.features.ResponseException
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import timber.log.Timber

/**
 * Annotated so Java callers read the client as a plain field, with no getter.
 */
class LegacyClientImpl : LegacyClient {
    @JvmField
    val httpClient = HttpClient { }

    /**
     * Set the quantity of an article in the cart
     *
     * @param country the country for localization
     * @param reference the reference of the article
     * @param productId the id of the product variant
     * @param pro the pro flag sent with the request
     * @param quantity the quantity
     */
    override suspend fun setQuantity(country: Country, reference: String, productId: Long, pro: Boolean, quantity: Int): CartInfos =
            httpClient.request {
                setup(country)
                url {
                    val cart = country.cartUrl
                    val drop = country.formatted(country.dropId)

                    // For example, reference "AB12" and productId 7 give
                    // ".../_ajax/drop_<drop>_articles/ab12/validate_item_7", with the reference
                    // always lowercased.
                    url(
                            urlString = "$cart/_ajax/drop_${drop}_articles/${reference.lowercase()}/validate_item_$productId"
                    )
                }

                val body = SetQuantityRequest(
                        pro = pro,
                        quantity = quantity
                )
                // Sent as form fields, not JSON.
                this.body = FormDataContent(encodeToParameters(SetQuantityRequest.serializer(), body))
            }

    /**
     * Runs [block] and returns an empty JSON array when it fails with a 404 client error.
     */
    suspend fun with404emptyList(block: suspend () -> String): String {
        return try {
            block()
        } catch (e: NetworkException) {
            // Only a 404 client error becomes an empty JSON array. Any other failure, including
            // other 4xx codes, is rethrown.
            if (e.cause is ClientRequestException &&
                    (e.cause as ClientRequestException).response?.status?.value == 404) {
                "[]"
            } else {
                throw e
            }
        }
    }

    /**
     * Get the client credit
     *
     * @param clientId the id of the client
     * @return user's credit
     */
    override suspend fun getCredits(clientId: Long): String = with404emptyList {
        try {
            // The refresh runs before the token is read below, so the request carries the
            // refreshed session.
            val authService = current().authService
            authService.refresh()
            httpClient.request<String> {
                // A missing session throws an IllegalStateException, which is not a
                // ResponseException, so the catch below does not handle it.
                val token = current().session?.accessToken
                        ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
                header("Authorization", "Bearer $token")
                url {
                    url(
                            "/services/apexrest/getCredits?idAsset=$clientId"
                    )
                }
            }
        } catch (e: ResponseException) {
            Timber.d(e, "--- exception au call receive")
            when (e.response?.status?.value) {
                // On 401, reauthenticate and retry once against the cart host's credits endpoint,
                // without the bearer header. If that retry fails, the error propagates.
                401 -> {
                    //not logged in
                    current().authService.reauthenticate()

                    httpClient.request<String> {
                        url {
                            val cart = current().country.cartUrl
                            url("${cart}/accounts/general/get_user_credits")
                        }
                    }
                }
                else -> throw e
            }
        }
    }
}
