package network

import app.state2.StateException
import com.misavo.model.network.cms.CMSError
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import serialization.JsonFactory

/**
 * Sends a request of a backend client: a non-2xx answer (the clients set expectSuccess) is raised as a
 * [StateException] with the HTTP status and the `{code, message}` message of the body; a 401 is rethrown unchanged
 * so the callers' refresh-and-retry still sees it.
 */
suspend fun <T> executeCall(block: suspend () -> T): T =
    try {
        block()
    } catch (e: ResponseException) {
        if (e.response.status.value == 401) throw e
        val message = try {
            JsonFactory.json.decodeFromString(CMSError.serializer(), e.response.bodyAsText()).message
        } catch (ignored: Exception) {
            null
        }
        throw StateException(e.response.status.value, message, e)
    }
