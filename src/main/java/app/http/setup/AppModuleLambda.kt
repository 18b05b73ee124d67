package app.http.setup

import app.address.AddressList
import app.callbacks.CallbackDispatcher
import app.callbacks.ConfigCallbacks
import app.callbacks.StartupCallbacks
import app.cms.UrlConfigurer
import app.combinedata.CombineData
import app.data.GalleryBadge
import app.data.GalleryEvents
import app.data.GalleryLoader
import app.data.GalleryState
import app.data.GalleryStateImpl
import app.data.RemoteConfigRepository
import app.data.SymbolSpec
import app.database.Cursor
import app.di.Definition
import app.dispatch2.MarketingServices
import app.factory.AppComponent
import app.factory.UiFactory
import app.gallery.MutexGuardedStarter
import app.gallery.PluralText
import app.handlers.ConfigHandlers
import app.handlers.HandlerDispatcher
import app.marketing.MarketingRepository
import app.network.ConfigFetcher
import app.shop.hasAvailableItem
import app.userdata.UserDataEvents
import app.userdata.UserDataSource
import app.util.AppContainer
import com.misavo.models.Order
import com.misavo.models.shop.Variant
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.http.URLBuilder
import io.ktor.serialization.kotlinx.json.json
import serialization.JsonFactory

/**
 * Function object shared by several callbacks; [id] selects which one runs.
 *
 * Only the app's own ids are written here. The others were library lambdas merged into this class
 * by R8, which the libraries keep for themselves: 2-4, 24 and 26 Ktor request builders, 20-23 and
 * 25 Ktor client, engine and plugin setup, 27-28 Ktor header and cookie-date helpers, and the
 * fall-through Ktor's cookie rendering.
 */
class AppModuleLambda(val id: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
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
            5 -> {
                (input as ContentNegotiationConfig).json(JsonFactory.create())
                Unit
            }
            6 -> (input as Order).number
            7 -> CombineData((input as AppContainer).context)
            8 -> (input as AddressList.Entry).id
            // Ids 9 and 11 always throw, whatever the input.
            9 -> throw NullPointerException()
            // Returns Unit without reading the input.
            10 -> Unit
            11 -> throw NullPointerException()
            12 -> (input as Cursor).getString()!!
            13 -> {
                // Registers the singletons of this module in the container
                val container = input as AppContainer
                // Each type maps to a factory function object, and the id picks the branch that
                // builds it. For example, AppModuleLambda(14) builds GalleryStateImpl, and
                // HttpClientLambda(16) builds GalleryLoaderImpl. Ids are not checked at compile
                // time, so renumbering a branch silently changes what gets built.
                container.single(RemoteConfigRepository::class, Definition { CallbackDispatcher(9)(it) as RemoteConfigRepository })
                container.single(PluralText::class, Definition { AppLambdaDispatcher(10)(it) as PluralText })
                container.single(GalleryState::class, Definition { AppModuleLambda(14)(it) as GalleryState })
                container.single(GalleryLoader::class, Definition { HttpClientLambda(16)(it) as GalleryLoader })
                container.single(GalleryBadge::class, Definition { ClientLambdas(12)(it) as GalleryBadge })
                container.single(SymbolSpec::class, Definition { HandlerDispatcher(12)(it) as SymbolSpec })
                container.single(GalleryEvents::class, Definition { ConfigHandlers(14)(it) as GalleryEvents })
                container.single(UiFactory::class, Definition { HttpClientLambda(15)(it) as UiFactory })
                container.single(AppComponent::class, Definition { ClientLambdas(11)(it) as AppComponent })
                container.single(UserDataEvents::class, Definition { HandlerDispatcher(11)(it) as UserDataEvents })
                container.single(UserDataSource::class, Definition { ConfigCallbacks(12)(it) as UserDataSource })
                container.single(MutexGuardedStarter::class, Definition { StartupCallbacks(10)(it) as MutexGuardedStarter })
                Unit
            }
            // Uses only the scope's context and resolves nothing else from the scope.
            14 -> GalleryStateImpl((input as AppContainer).context)
            15 -> ConfigFetcher()
            // Needs MarketingServices already registered in the scope.
            16 -> MarketingRepository((input as AppContainer).get(MarketingServices::class) as MarketingServices)
            // True when the variant has no available item.
            17 -> !(input as Variant).hasAvailableItem()
            // A null label becomes the empty string here, while id 19 falls back to "???" for
            // display.
            18 -> (input as Variant).label ?: ""
            19 -> (input as Variant).label ?: "???"
            else -> throw IllegalArgumentException("AppModuleLambda has no id $id")
        }
    }
}
