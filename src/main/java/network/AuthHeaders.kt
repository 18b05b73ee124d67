package network

import com.misavo.states.getRootState
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders

/**
 * The connected user's Bearer header on a request of the store API. A request built inside
 * callWithAuthent already carries it, and one made while nobody is connected goes without it.
 */
object AuthHeaders {
    fun addAuthHeaders(request: HttpRequestBuilder) {
        val connected = getRootState().connectedState ?: return
        if (request.headers.contains(HttpHeaders.Authorization)) return
        request.header(HttpHeaders.Authorization, "Bearer ${connected.token.access}")
    }

    fun addTo(request: HttpRequestBuilder) = addAuthHeaders(request)
}
