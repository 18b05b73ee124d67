package app.http.setup

import app.auth.ApiPluginConfigurator
import app.auth.HttpClientConfigurator
import app.di.AppSetupBlock
import app.dispatch2.MarketingServices
import app.util.AppContainer
import com.misavo.model.network.oms.authenticated.EcardServicesImpl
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

/**
 * Shared single-argument function whose body is selected by [kind].
 *
 * Only the app's own kinds are written here. The others were library lambdas merged into this
 * class by R8, which the libraries keep for themselves: 3-4 and 22-24 Ktor request builders, 10 the
 * 3-D Secure SDK, 17-21 Ktor client and plugin setup, 25 Ktor events, 26-28 Ktor cookie-date, URL
 * and header helpers, and the fall-through Ktor's case-insensitive map.
 */
class HttpSetupFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts o without checking its type, so the wrong argument type throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // This is a digit test on the char code: ':' comes right after '9', so the
                // half-open range accepts exactly '0' through '9'.
                val charValue = o as Char
                '0' <= charValue && charValue < ':'
            }

            1 -> {
                val config = o as HttpClientConfig<*>
                config.install(ContentNegotiation, HttpClientConfigurator(0) as ContentNegotiationConfig.() -> Unit)
                config.defaultRequest(ApiPluginConfigurator(0) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                config.install(UserAgent, AppSetupBlock(3) as UserAgentConfig.() -> Unit)
                // HttpTimeout is installed with its default settings; timeouts apply only where a
                // request sets them.
                config.install(HttpTimeout)
                // With expectSuccess set and default response validation added, non-success
                // responses throw instead of being returned to the caller.
                config.expectSuccess = true
                config.addDefaultResponseValidation()
                Unit
            }

            2 -> {
                val config = o as ContentNegotiationConfig
                // Every client whose content negotiation is configured through kind 2 uses the
                // JsonFactory.create() format for JSON bodies.
                config.json(JsonFactory.create())
                Unit
            }

            // This is the same plugin set as kind 1; only the configurator kinds passed to
            // ContentNegotiation and defaultRequest differ.
            5 -> {
                val config = o as HttpClientConfig<*>
                config.install(ContentNegotiation, HttpClientConfigurator(4) as ContentNegotiationConfig.() -> Unit)
                config.defaultRequest(ApiPluginConfigurator(6) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                config.install(UserAgent, AppSetupBlock(3) as UserAgentConfig.() -> Unit)
                config.install(HttpTimeout)
                config.expectSuccess = true
                config.addDefaultResponseValidation()
                Unit
            }

            14 -> {
                val scope = o as AppContainer
                EcardServicesImpl(scope.get(MarketingServices::class) as MarketingServices)
            }

            16 -> {
                val item = o as Item
                // The text of a size choice (QuickShop's item list): the item's size.
                item.size
            }

            else -> throw IllegalArgumentException("HttpSetupFunction has no kind $kind")
        }
    }
}
