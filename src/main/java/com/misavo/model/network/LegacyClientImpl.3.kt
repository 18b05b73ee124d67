package com.misavo.model.network

import app.data.remote.api.LegacyClient
import app.data.store.appState
import io.ktor.client.HttpClient
import io.ktor.client.features.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.http.HttpHeaders

internal class LegacyClientImpl : LegacyClient {
  /**
   * Non-2xx responses throw ResponseException, which the catch below relies on to detect a 401.
   */
  private val httpClient = HttpClient { expectSuccess = true }

  override suspend fun deleteAddress(deleteAddressLegacyId: Long, countryId: Long) {
    try {
      appState().authenticator.ensureValidToken()
      // Read after ensureValidToken so the header gets the current token; with no user, this
      // throws before any request is sent.
      val token = appState().user?.accessToken ?: error("Ce service nécessite d'être authentifié")
      httpClient.request<Unit> {
        header(HttpHeaders.Authorization, "Bearer $token")
        url {
          encodedPath = "addresses/$deleteAddressLegacyId/$countryId"
        }
      }
    } catch (exception: ResponseException) {
      k0.a.a.d.b(exception, "--- exception au call receive")
      // An expired session is refreshed once, then the request is sent again
      if (exception.response?.status?.value == 401) {
        appState().authenticator.refreshToken()
        // A failure on this second request is not caught and reaches the caller.
        httpClient.request<Unit> {
          url {
            encodedPath = "addresses/$deleteAddressLegacyId/$countryId"
          }
        }
      } else throw exception
    }
  }
}
