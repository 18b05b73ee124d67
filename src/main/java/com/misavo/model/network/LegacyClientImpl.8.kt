package com.misavo.model.network

import app.shared.core.api.LegacyClient
import app.shared.serialization.json
import app.shared.support.di.appContainer
import com.misavo.model.models.legacy.OrderInfos
import com.misavo.models.config.Country
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.request
import kotlinx.serialization.builtins.ListSerializer

class LegacyClientImpl : LegacyClient {
    private val httpClient = HttpClient {
        // With expectSuccess on, any non-2xx status throws ResponseException, which the catch
        // below depends on to detect a 401.
        expectSuccess = true
    }

    override suspend fun order(country: Country, idAccount: Long, idCart: String): List<OrderInfos> {
        val orders = try {
            appContainer().contentSession.ensureLoggedIn()
            httpClient.request<String> {
                // A missing account throws IllegalStateException, which the ResponseException
                // catch does not handle, so it reaches the caller.
                val accessToken = appContainer().account?.accessToken
                    ?: throw IllegalStateException("Ce service nécessite d'être authentifié")
                header("Authorization", "Bearer $accessToken")
                configureRequest(this, country, idAccount)
                url {
                    encodedPath = "order/$idAccount/$idCart"
                }
            }
        } catch (e: ResponseException) {
            k0.a.a.d.b(e, "--- exception au call receive")
            // Expired session: refresh it, then retry the request once
            if (e.response?.status?.value == 401) {
                appContainer().contentSession.refreshSession()
                // This second attempt is not wrapped, so any failure here propagates to the
                // caller.
                httpClient.request<String> {
                    configureRequest(this, country, idAccount)
                    url {
                        encodedPath = "order/$idAccount/$idCart"
                    }
                }
            } else throw e
        }
        // The service answers either a JSON array or a single object
        return if (orders.startsWith("[")) {
            val listOrderInfosSerializer = ListSerializer(OrderInfos.serializer())
            json().decodeFromString(listOrderInfosSerializer, orders)
        } else {
            val mapCollectionSerializer = OrderInfos.serializer()
            listOf(json().decodeFromString(mapCollectionSerializer, orders))
        }
    }

}
