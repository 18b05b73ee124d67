package app.http.setup

import android.location.Location
import app.agent.UserAgentConfigurator
import app.auth.ApiPluginConfigurator
import app.auth.HttpClientConfigurator
import app.di.ComponentScope
import app.di.DefinitionScope
import app.network.ApiClient
import app.network.ApiServicesImpl
import app.preferences.PreferenceStore
import serialization.JsonFactory
import app.storage.SessionStorage
import app.ui.components.FilterBar
import app.ui.components.SelectorComponent
import app.ui.components.SizeSelector
import app.ui.forms.FormField
import app.ui.sheets.OptionsSheet
import atd.l.ChallengeResultCompleted
import com.misavo.model.network.oms.authenticated.EcardServicesImpl
import com.misavo.models.shop.Item
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRedirectKt
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.addDefaultResponseValidation
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.auth.providers.BasicAuthProvider
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.observer.ResponseObserverKt
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.request.BuildersJvmKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.events.EventDefinition
import io.ktor.events.Events
import io.ktor.http.CookieDateParser
import io.ktor.http.URLBuilder
import io.ktor.http.URLUtilsKt
import io.ktor.http.cio.CIOHeaders
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.CaseInsensitiveMap

/**
 * Shared single-argument function whose body is selected by [kind].
 */
class HttpSetupFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts o without checking its type, so the wrong argument type throws
     * ClassCastException, and any kind above 28 falls through to the String branch.
     */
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
                config.install(ContentNegotiation, HttpClientConfigurator(0))
                config.defaultRequest(ApiPluginConfigurator(0))
                config.install(UserAgent, UserAgentConfigurator(3))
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

            3 -> BuildersJvmKt.a(o as HttpRequestBuilder)

            4 -> BuildersJvmKt.e(o as HttpRequestBuilder)

            // This is the same plugin set as kind 1; only the configurator kinds passed to
            // ContentNegotiation and defaultRequest differ.
            5 -> {
                val config = o as HttpClientConfig<*>
                config.install(ContentNegotiation, HttpClientConfigurator(4))
                config.defaultRequest(ApiPluginConfigurator(6))
                config.install(UserAgent, UserAgentConfigurator(3))
                config.install(HttpTimeout)
                config.expectSuccess = true
                config.addDefaultResponseValidation()
                Unit
            }

            6 -> {
                o as SelectorComponent.Option
                throw NullPointerException()
            }

            7 -> {
                o as FilterBar.Filter
                throw NullPointerException()
            }

            8 -> {
                o as SizeSelector.Size
                throw NullPointerException()
            }

            9 -> {
                o as OptionsSheet.Entry
                throw NullPointerException()
            }

            10 -> ChallengeResultCompleted.a(o as Location)

            11 -> {
                o as DefinitionScope
                // The scope is only cast, and each call constructs a new instance.
                SessionStorage()
            }

            12 -> {
                o as DefinitionScope
                PreferenceStore()
            }

            13 -> {
                val scope: ComponentScope = o as DefinitionScope
                // A binding under ApiClient that is another type fails this cast with
                // ClassCastException.
                ApiServicesImpl(scope.get(ApiClient::class) as ApiClient)
            }

            14 -> {
                val scope: ComponentScope = o as DefinitionScope
                EcardServicesImpl(scope.get(ApiClient::class) as ApiClient)
            }

            15 -> {
                o as FormField.Value
                throw NullPointerException()
            }

            16 -> {
                val item = o as Item
                // Maps an Item to its id.
                item.id
            }

            17 -> HttpClient.d(o as HttpClient)

            18 -> DefaultRequest.DefaultRequestBuilder.a(o as URLBuilder)

            19 -> HttpRedirectKt.a(o as ClientPluginBuilder<*>)

            20 -> BasicAuthProvider.b(o as HttpRequestBuilder)

            21 -> ResponseObserverKt.a(o as ClientPluginBuilder<*>)

            22 -> BuildersKt.j(o as HttpRequestBuilder)

            23 -> BuildersKt.m(o as HttpRequestBuilder)

            24 -> io.ktor.client.plugins.websocket.BuildersKt.g(o as HttpRequestBuilder)

            25 -> Events.a(o as EventDefinition<*>)

            26 -> CookieDateParser.b(o as Char)

            27 -> URLUtilsKt.a(o as Pair<*, *>)

            28 -> CIOHeaders.b(o as CharSequence)

            else -> CaseInsensitiveMap.e(o as String)
        }
    }
}
