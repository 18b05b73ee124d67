/*
 * Fetches the e-card amounts with its own Ktor client, which decodes JSON replies and applies
 * BackendUrl's request defaults.
 */
package app.di

import com.misavo.model.models.jolicode.user.EcardAmounts
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.serialization.kotlinx.json.json
import network.BackendUrl
import network.HttpEngines
import serialization.JsonFactory

/** The store API's e-card amounts (possible amounts, custom amount and its bounds) that HomeBlockRepository caches. */
class JoliCodeClient {

    private val client: HttpClient = HttpClient(HttpEngines.okHttpEngine) {
        install(ContentNegotiation) { json(JsonFactory.json) }
        defaultRequest { BackendUrl.applyTo(this) }
        // A non-2xx reply throws here instead of being decoded as EcardAmounts.
        expectSuccess = true
    }

    /**
     * The relative path relies on the defaults defaultRequest applies.
     */
    suspend fun loadEcardAmountsInfos(): EcardAmounts = client.get("v1/ecard-amounts").body()
}
