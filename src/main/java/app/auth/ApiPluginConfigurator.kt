/*
 * Acts as one of several configuration lambdas, chosen by the integer kind. Each call casts the
 * untyped argument to the type that kind expects, then applies a setting or reads a value, and
 * returns the result. Kinds 0 and 4 both install the same JSON content negotiation. A wrong
 * argument type throws ClassCastException, and an unlisted kind throws IllegalArgumentException.
 */
package app.auth

import app.di.ClientConfigBlock
import com.misavo.models.delivery.AddressCountryData
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BasicAuthConfig
import io.ktor.client.plugins.auth.providers.basic
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.JsonBuilder
import serialization.JsonFactory

class ApiPluginConfigurator(
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? = when (kind) {
            0 -> {
                o as ContentNegotiationConfig
                o.json(JsonFactory.create())
            }
            1 -> {
                o as AuthConfig
                o.basic(ClientConfigBlock(1) as BasicAuthConfig.() -> Unit)
            }
            4 -> {
                o as ContentNegotiationConfig
                o.json(JsonFactory.create())
            }
            6 -> {
                o as AddressCountryData
                o.fullLabel
            }
            9 -> {
                o as JsonBuilder
                // Makes decoding skip JSON fields that have no matching property instead of
                // failing on them.
                o.ignoreUnknownKeys = true
                // Returned so this branch still yields a value for the Any? result of invoke.
                Unit
            }
            // The other kinds stand in ApiPluginConfiguratorMovedKinds.kt.
            else -> throw IllegalArgumentException("ApiPluginConfigurator has no kind $kind")
        }
}
