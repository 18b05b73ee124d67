/*
 * Fetches the start configuration over HTTP. ConfigClientImpl builds one Ktor client that carries
 * the defaults from BackendUrl, and getConfig requests the relative "config" path and decodes the
 * JSON body into Config.
 */
package app.network

import com.misavo.model.models.config.Config
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.serialization.kotlinx.json.json
import network.BackendUrl
import network.HttpClientProvider
import network.HttpEngines
import serialization.JsonFactory

/** Loads the apps' and sites' configuration (countries, maintenance, minimum version) that the start reads. */
interface ConfigClient {
    suspend fun getConfig(): Config
}

class ConfigClientImpl : ConfigClient, HttpClientProvider {

    override val client: HttpClient = HttpClient(HttpEngines.okHttpEngine) {
        // Without this JSON negotiation, body() could not turn the reply into a Config.
        install(ContentNegotiation) { json(JsonFactory.create()) }
        defaultRequest { BackendUrl.applyTo(this) }
        // A non-2xx reply throws from the call instead of being decoded.
        expectSuccess = true
    }

    override suspend fun getConfig(): Config = client.get("config").body()
}
