package com.misavo.model.network

import app.base.core.api.LegacyClient
import app.base.shared.di.AppContainer
import com.misavo.model.models.legacy.user.ECardResponse
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import logging.util.tree.Logger

class LegacyClientImpl : LegacyClient {

    @JvmField
    val httpClient = HttpClient(ClientConfigurer)

    override suspend fun checkECard(
        idBeneficiary: Long,
        valueEcard: String,
        moduleEcard: String,
        country: Country
    ): String {
        val result = run {
            try {
                AppContainer.session().authService.checkAuthentication()

                httpClient.request<ECardResponse> {
                    // The token is read after checkAuthentication, so a missing token throws
                    // IllegalStateException, which the ResponseException handler below does not
                    // catch.
                    val token: String = AppContainer.session().authState?.token
                        ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
                    header("Authorization", "Bearer " + token)
                    url {
                        method = HttpMethod.Post
                        with(country.endpoints) {
                            path(v3, "/public/e_card/check.json")
                        }
                        // These are URL query parameters, not a form body, even though the method
                        // is POST.
                        parameters.apply {
                            append("id_beneficiary", idBeneficiary.toString())
                            append("value_ecard", valueEcard)
                            append("module_ecard", moduleEcard)
                        }
                    }
                }
            } catch (e: ResponseException) {
                Logger.error(e, "--- exception au call receive")
                // Only a 401 leads to one refresh and a single retry. If the retry fails, that
                // exception propagates. Any other status is rethrown unchanged.
                if (e.response?.status?.value == 401) {
                    // refresh authentication
                    AppContainer.session().authService.refreshAuthentication()

                    httpClient.request<ECardResponse> {
                        url {
                            method = HttpMethod.Post
                            with(country.endpoints) {
                                path(v3, "/public/e_card/check.json")
                            }
                            parameters.apply {
                                append("id_beneficiary", idBeneficiary.toString())
                                append("value_ecard", valueEcard)
                                append("module_ecard", moduleEcard)
                            }
                        }
                    }
                } else {
                    throw e
                }
            }
        }
        // Either attempt yields an ECardResponse, and only its message is returned.
        return result.message
    }

}
