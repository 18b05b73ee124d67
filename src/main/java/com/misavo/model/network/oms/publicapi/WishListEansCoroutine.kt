/*
 * Fetches the list of wishlist EANs for one country through the shared OMS client and returns them
 * decoded from the response body. The session token is refreshed first if it is close to expiry. A
 * 401 response triggers a throttled refresh and exactly one retry, and any other HTTP error status
 * is rethrown.
 */
package com.misavo.model.network.oms.publicapi

import api.OmsUrl
import com.misavo.models.config.Country
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import app.deeplink.AppLogger
import app.state2.ConnectedState

class WishListEansCoroutine(
    private val impl: OMSPublicClientImpl,
    private val initialSession: ConnectedState,
    private val country: Country
) {
    suspend operator fun invoke(): List<String> {
        var session = initialSession
        var response = try {
            session.userActions.refreshIfExpiring()
            fetch(session, country)
        } catch (e: ResponseException) {
            AppLogger.error("--- exception au call receive", e)
            when (e.response.status.value) {
                // Unauthorized: refresh the token and retry once
                401 -> {
                    // The retry reads session.token.access again inside fetch, so it depends on
                    // this refresh updating that token; a failure of the retry is not caught here.
                    session.userActions.refreshThrottled()
                    fetch(session, country)
                }
                else -> throw e
            }
        }
        val result = response.body<OMSPublicClientImpl.WishlistEansResult>()
        return result.eans
    }

    private suspend fun fetch(session: ConnectedState, country: Country): HttpResponse {
        val client = impl.client
        return client.request {
            header("Authorization", "Bearer ${session.token.access}")
            url(OmsUrl.WISHLIST_EANS(country))
            // addParams is a member extension of impl, hence the with block; it receives no extra
            // parameters.
            with(impl) { addParams(country, params = listOf()) }
        }
    }
}
