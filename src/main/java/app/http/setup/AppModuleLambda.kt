package app.http.setup

import app.callbacks.CallbackDispatcher
import app.callbacks.ConfigCallbacks
import app.callbacks.StartupCallbacks
import app.cms.UrlConfigurer
import app.combinedata.CombineData
import app.network.ConfigFetcher
import app.data.GalleryBadge
import app.data.GalleryEvents
import app.data.GalleryLoader
import app.data.GalleryState
import app.data.GalleryStateImpl
import app.gallery.MutexGuardedStarter
import app.gallery.PluralText
import app.data.RemoteConfigRepository
import app.data.SymbolSpec
import app.database.Cursor
import app.address.AddressList
import app.di.DependencyModule
import app.di.DependencyScope
import app.di.SingletonDefinition
import app.handlers.ConfigHandlers
import app.handlers.HandlerDispatcher
import app.httpengine.EngineClient
import app.marketing.MarketingRepository
import app.dispatch2.MarketingServices
import serialization.JsonFactory
import app.factory.AppComponent
import app.factory.UiFactory
import app.shop.hasAvailableItem
import app.userdata.UserDataEvents
import app.userdata.UserDataSource
import com.misavo.models.Order
import com.misavo.models.shop.Variant
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.UserAgentKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.plugins.sse.SSEKt
import io.ktor.client.request.BuildersJvmKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestKt
import io.ktor.client.request.forms.FormBuildersKt
import io.ktor.client.utils.HeadersKt
import io.ktor.http.CookieDateParser
import io.ktor.http.CookieKt
import io.ktor.http.HeadersBuilder
import io.ktor.http.URLBuilder
import io.ktor.serialization.kotlinx.json.json

/** Function object shared by several callbacks; [id] selects which one runs. */
class AppModuleLambda(val id: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // The else branch casts to Pair, so ids 29 and above and negative ids all need a Pair
        // input.
        return when (id) {
            // True only for ':'.
            0 -> (input as Char) == ':'
            1 -> {
                val builder = input as DefaultRequest.DefaultRequestBuilder
                // Passes 0 to UrlConfigurer, while HttpClientLambda id 6 passes 1 for its own
                // default URL.
                builder.url(UrlConfigurer(builder, 0) as URLBuilder.(URLBuilder) -> Unit)
                Unit
            }
            2 -> BuildersJvmKt.m(input as HttpRequestBuilder)
            3 -> BuildersJvmKt.k(input as HttpRequestBuilder)
            4 -> HttpRequestKt.a(input as URLBuilder)
            5 -> {
                (input as ContentNegotiationConfig).json(JsonFactory.create())
                Unit
            }
            6 -> (input as Order).number
            7 -> CombineData((input as DependencyScope).context)
            8 -> (input as AddressList.Entry).id
            // Ids 9 and 11 always throw, whatever the input.
            9 -> throw NullPointerException()
            // Returns Unit without reading the input.
            10 -> Unit
            11 -> throw NullPointerException()
            12 -> (input as Cursor).getString()!!
            13 -> {
                // Registers the singletons of this module
                val module = input as DependencyModule
                // Each type maps to a factory function object, and the id picks the branch that
                // builds it. For example, AppModuleLambda(14) builds GalleryStateImpl, and
                // HttpClientLambda(16) builds GalleryLoaderImpl. Ids are not checked at compile
                // time, so renumbering a branch silently changes what gets built.
                val definitions = module.definitions
                definitions[RemoteConfigRepository::class] = SingletonDefinition(CallbackDispatcher(9))
                definitions[PluralText::class] = SingletonDefinition(AppLambdaDispatcher(10))
                definitions[GalleryState::class] = SingletonDefinition(AppModuleLambda(14))
                definitions[GalleryLoader::class] = SingletonDefinition(HttpClientLambda(16))
                definitions[GalleryBadge::class] = SingletonDefinition(ClientLambdas(12))
                definitions[SymbolSpec::class] = SingletonDefinition(HandlerDispatcher(12))
                definitions[GalleryEvents::class] = SingletonDefinition(ConfigHandlers(14))
                definitions[UiFactory::class] = SingletonDefinition(HttpClientLambda(15))
                definitions[AppComponent::class] = SingletonDefinition(ClientLambdas(11))
                definitions[UserDataEvents::class] = SingletonDefinition(HandlerDispatcher(11))
                definitions[UserDataSource::class] = SingletonDefinition(ConfigCallbacks(12))
                definitions[MutexGuardedStarter::class] = SingletonDefinition(StartupCallbacks(10))
                Unit
            }
            // Uses only the scope's context and resolves nothing else from the scope.
            14 -> GalleryStateImpl((input as DependencyScope).context)
            15 -> ConfigFetcher()
            // Needs MarketingServices already registered in the scope.
            16 -> MarketingRepository((input as DependencyScope).get(MarketingServices::class) as MarketingServices)
            // True when the variant has no available item.
            17 -> !(input as Variant).hasAvailableItem()
            // A null label becomes the empty string here, while id 19 falls back to "???" for
            // display.
            18 -> (input as Variant).label ?: ""
            19 -> (input as Variant).label ?: "???"
            20 -> HttpClientKt.b(input as HttpClientConfig<*>)
            21 -> OkHttpConfig.c(input as EngineClient.Builder)
            // The input is passed on without a cast.
            22 -> HttpClientPlugin.DefaultImpls.a(input)
            23 -> UserAgentKt.c(input as ClientPluginBuilder<*>)
            24 -> BuildersKt.y(input as HttpRequestBuilder)
            25 -> SSEKt.a(input as ClientPluginBuilder<*>)
            26 -> FormBuildersKt.a(input as HttpRequestBuilder)
            27 -> HeadersKt.a(input as HeadersBuilder)
            28 -> CookieDateParser.f(input as Char)
            else -> CookieKt.a(input as Pair<*, *>)
        }
    }
}
