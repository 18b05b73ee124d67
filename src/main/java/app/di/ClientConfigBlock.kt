/*
 * Configures HTTP clients and reads Item fields, one task per kind fixed at construction. Kind 0
 * builds a full client, kind 3 a smaller one, kind 5 only JSON content negotiation, and kinds 12,
 * 13 and 15 read an Item. invoke casts p1 to the type its branch expects, so a wrong argument
 * fails with ClassCastException, and a kind with no branch throws IllegalArgumentException.
 */
package app.di

import com.misavo.models.shop.Item

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.addDefaultResponseValidation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json

import serialization.JsonFactory
import serialization.JsonFactory as JsonConfig

/**
 * Selects one configuration or factory block by kind. p1 must match the cast of the chosen branch.
 * The kinds moved aside (ClientConfigBlockMovedKinds.kt) throw.
 */
class ClientConfigBlock(val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // HttpClientConfig extension.
                val ht = p1 as HttpClientConfig<*>
                // A receiver lambda of type ContentNegotiationConfig.() -> Unit is a Function1 of
                // its receiver on the JVM, so an AppSetupBlock instance can be passed in its
                // place; its kind 0 applies the same JSON setup as kind 5 here.
                ht.install(ContentNegotiation, AppSetupBlock(0) as ContentNegotiationConfig.() -> Unit) // block0: json config
                ht.defaultRequest(SetupFunction(0) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                ht.install(UserAgent, AppSetupBlock(3) as UserAgentConfig.() -> Unit) // block3: userAgent set
                ht.install(HttpTimeout)
                // With expectSuccess true, the default response validation added next makes a
                // response with status 300 or above, such as a 404, throw instead of being
                // returned.
                ht.expectSuccess = true
                ht.addDefaultResponseValidation()
                return Unit
            }
            // This repeats kind 0 without ContentNegotiation or defaultRequest, so clients built
            // here neither decode JSON bodies nor apply the default request settings.
            3 -> {
                // HttpClientConfig extension.
                val ht = p1 as HttpClientConfig<*>
                ht.install(UserAgent, AppSetupBlock(3) as UserAgentConfig.() -> Unit) // block3: userAgent set
                ht.install(HttpTimeout)
                ht.expectSuccess = true
                ht.addDefaultResponseValidation()
                return Unit
            }
            5 -> {
                // ContentNegotiationConfig extension.
                val cnc = p1 as ContentNegotiationConfig
                cnc.json(JsonConfig.create())
                return Unit
            }
            8 -> {
                return Unit
            }
            12 -> {
                // Item::available (not sold out)
                return (p1 as Item).available || false
            }
            13 -> {
                // Item::size (the choice's value text)
                return (p1 as Item).size
            }
            14 -> {
                throw NullPointerException()
            }
            15 -> {
                // Item::available (not sold out)
                return (p1 as Item).available || false
            }
            else -> throw IllegalArgumentException("ClientConfigBlock has no kind $kind")
        }
    }
}
