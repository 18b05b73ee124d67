// The branches of AppModuleLambda's when(kind) that were moved out of it, as they stood (13: the registrations that name classes not in the tree): kinds 2, 3, 4, 6, 7, 8, 12, 14, 15, 16, 20, 21, 22, 23, 24, 25, 26, 27, 28.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into AppModuleLambda once what they name exists. Left out of the build (left-out.txt).
package app.http.setup

import app.address.AddressList
import app.callbacks.CallbackDispatcher
import app.callbacks.ConfigCallbacks
import app.callbacks.StartupCallbacks
import app.combinedata.CombineData
import app.data.GalleryBadge
import app.data.GalleryEvents
import app.data.GalleryLoader
import app.data.GalleryState
import app.data.GalleryStateImpl
import app.data.RemoteConfigRepository
import app.data.SymbolSpec
import app.database.Cursor
import app.dispatch2.MarketingServices
import app.factory.AppComponent
import app.gallery.MutexGuardedStarter
import app.gallery.PluralText
import app.handlers.ConfigHandlers
import app.handlers.HandlerDispatcher
import app.marketing.MarketingRepository
import app.network.ConfigFetcher
import app.userdata.UserDataEvents
import app.userdata.UserDataSource
import com.misavo.models.Order
import app.di.DependencyModule
import app.di.DependencyScope
import app.di.SingletonDefinition
import app.httpengine.EngineClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.UserAgentKt
import io.ktor.client.plugins.api.ClientPluginBuilder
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

            /**
             * Every branch from here to kind 28 casts input to the one type its function takes and
             * returns that call's result, so input of another type fails with ClassCastException
             * before the call runs.
             */
            2 -> BuildersJvmKt.m(input as HttpRequestBuilder)
            3 -> BuildersJvmKt.k(input as HttpRequestBuilder)
            4 -> HttpRequestKt.a(input as URLBuilder)
            /**
             * HttpClientConfig<*> and ClientPluginBuilder<*> are cast with star projections, so
             * their type argument is not checked by the cast.
             */
            20 -> HttpClientKt.b(input as HttpClientConfig<*>)
            21 -> OkHttpConfig.c(input as EngineClient.Builder)
            22 -> HttpClientPlugin.DefaultImpls.a(input)
            23 -> UserAgentKt.c(input as ClientPluginBuilder<*>)
            24 -> BuildersKt.y(input as HttpRequestBuilder)
            25 -> SSEKt.a(input as ClientPluginBuilder<*>)
            26 -> FormBuildersKt.a(input as HttpRequestBuilder)
            27 -> HeadersKt.a(input as HeadersBuilder)
            28 -> CookieDateParser.f(input as Char)
            /**
             * Kinds 6, 8 and 12 each read one value from their input: the order's number, the
             * address entry's id and the cursor's string.
             */
            6 -> (input as Order).number
            7 -> CombineData((input as AppContainer).context)
            8 -> (input as AddressList.Entry).id
            /**
             * The !! turns a null from getString() into a NullPointerException instead of a null
             * result.
             */
            12 -> (input as Cursor).getString()!!
            /**
             * Kind 14 backs the GalleryState definition below: AppModuleLambda(14) gets the
             * container as its input, and the state is built from that container's context.
             */
            14 -> GalleryStateImpl((input as AppContainer).context)
            /**
             * Kind 15 ignores its input, and each run builds a new ConfigFetcher.
             */
            15 -> ConfigFetcher()
            /**
             * MarketingServices is looked up in the same container when this kind runs, so it has
             * to be registered there by then; the lookup's result is cast to MarketingServices.
             */
            16 -> MarketingRepository((input as AppContainer).get(MarketingServices::class) as MarketingServices)
            // 13 (its registrations of types not in the tree; the UiFactory one stays in AppModuleLambda):
                container.single(RemoteConfigRepository::class, Definition { CallbackDispatcher(9)(it) as RemoteConfigRepository })
                /**
                 * Each definition hands its argument to one kind of another class's invoke and
                 * casts the result to the registered type, so a result of another type fails only
                 * when the definition runs, not at registration. PluralText comes from
                 * AppLambdaDispatcher kind 10, which builds PluralTextImpl from the container's
                 * context.
                 */
                container.single(PluralText::class, Definition { AppLambdaDispatcher(10)(it) as PluralText })
                container.single(GalleryState::class, Definition { AppModuleLambda(14)(it) as GalleryState })
                /**
                 * GalleryLoader comes from HttpClientLambda kind 16, which builds
                 * GalleryLoaderImpl from the container's context.
                 */
                container.single(GalleryLoader::class, Definition { HttpClientLambda(16)(it) as GalleryLoader })
                /**
                 * Kind numbers belong to their class, so ClientLambdas kind 12 and
                 * HandlerDispatcher kind 12 are unrelated branches.
                 */
                container.single(GalleryBadge::class, Definition { ClientLambdas(12)(it) as GalleryBadge })
                container.single(SymbolSpec::class, Definition { HandlerDispatcher(12)(it) as SymbolSpec })
                container.single(GalleryEvents::class, Definition { ConfigHandlers(14)(it) as GalleryEvents })
                container.single(AppComponent::class, Definition { ClientLambdas(11)(it) as AppComponent })
                container.single(UserDataEvents::class, Definition { HandlerDispatcher(11)(it) as UserDataEvents })
                container.single(UserDataSource::class, Definition { ConfigCallbacks(12)(it) as UserDataSource })
                container.single(MutexGuardedStarter::class, Definition { StartupCallbacks(10)(it) as MutexGuardedStarter })
