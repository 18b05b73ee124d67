// The branches of HttpClientConfigurator's when(kind) that were moved out of it, as they stood: kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, else.
// Each names classes that are not in the tree (or members this tree's Item lacks: another version's), or is a library callback that R8 merged into the class (Ktor, kotlinx.serialization, SQLDelight);
// they go back into HttpClientConfigurator once what they name exists. Left out of the build (left-out.txt).
package app.auth

import app.catalog.CatalogEntry
import app.catalogui.CatalogSettings
import app.checkout.DefaultProviders
import app.components.ScreenPresenter
import app.database.SqlCursor
import app.descriptorsupport.DescriptorFactory
import app.descriptorsupport.DescriptorSupplier
import app.di.AppSetupBlock
import app.di.ClientConfigBlock
import app.dialogs.DialogState
import app.home.HomeState
import app.util.AppContainer
import app.json.DeferredDescriptor
import app.json.JsonSettings
import app.lookbook.LazyInitializer
import app.profile.ProfileSection
import app.dispatch2.ActionHandler
import app.returns.ApiClient
import app.dispatch2.ReturnApi
import app.serialdescriptor.DescriptorBuilder
import app.session.SessionCache
import app.subscription.DefaultSubscriptionErrorMessageSource
import app.telemetry.AnalyticsConfiguration
import com.misavo.android.MisavoApplication
import com.misavo.models.shop.Item
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.addDefaultResponseValidation
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.sse.d
import io.ktor.client.plugins.sse.w
import io.ktor.client.plugins.websocket.r
import io.ktor.client.plugins.websocket.b as webSocketB
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.b
import io.ktor.client.request.g
import io.ktor.network.sockets.SocketOptions
import io.ktor.network.sockets.TcpSocketBuilder
import io.ktor.serialization.kotlinx.json.JsonSupportKt
import model.serializers.SerializerFactory

            0 -> {
                // Kinds 0 and 1 pass a SwitchFunction1 with the same kind number as the url block
                // of the DefaultRequestBuilder. Kind 6 below differs in building its block around
                // the builder itself.
                val subscriptionErrorMessage = o as DefaultRequest.DefaultRequestBuilder
                subscriptionErrorMessage.url(SwitchFunction1(0))
            }
            1 -> {
                o as DefaultRequest.DefaultRequestBuilder
                o.url(SwitchFunction1(1))
            }
            2 -> {
                // Sets up the whole HTTP client. Content negotiation is configured by
                // SwitchFunction1 kind 2, default request values come from ClientConfigBlock kind
                // 2, UserAgent is set up by AppSetupBlock kind 3, and HttpTimeout is installed
                // with its default settings.
                o as HttpClientConfig<*>
                o.install(ContentNegotiation, SwitchFunction1(2))

                o.defaultRequest(ClientConfigBlock(2))

                o.install(UserAgent, AppSetupBlock(3))
                o.install(HttpTimeout)
                // With expectSuccess true, the Ktor default response validation added below throws
                // for responses outside the 2xx range instead of returning them. For example, a
                // 404 becomes a ClientRequestException and a 500 a ServerResponseException.
                o.expectSuccess = true

                o.addDefaultResponseValidation()
            }
            3 -> {
                // Accepts every CatalogEntry: the branch returns true whatever the entry holds.
                o as CatalogEntry
                CatalogSettings.INITIAL_COUNT
                true
            }
            4 -> {
                val httpRequestBuilder = o as HttpRequestBuilder
                httpRequestBuilder.g()
            }
            5 -> {
                val httpRequestBuilder = o as HttpRequestBuilder
                httpRequestBuilder.b()
            }
            6 -> {
                val subscriptionErrorMessage = o as DefaultRequest.DefaultRequestBuilder
                // The ActionHandler is built with kind 0 and this same DefaultRequestBuilder, so
                // the url block can refer back to the builder it configures.
                subscriptionErrorMessage.url(ActionHandler(0, subscriptionErrorMessage))
            }
            7 -> {
                // Declares five elements in this fixed order: JsonPrimitive, JsonNull,
                // JsonLiteral, JsonObject, JsonArray. Each takes an empty list as its last
                // argument. Every nested descriptor is passed as a DeferredDescriptor over a
                // supplier object rather than being built here.
                val jsonBuilder = o as DescriptorBuilder

                val jsonPrimitiveBuilder = DeferredDescriptor(LazyInitializer(4))
                jsonBuilder.element("JsonPrimitive", jsonPrimitiveBuilder, emptyList())

                val jsonNullBuilder = DeferredDescriptor(SerializerFactory(7))
                jsonBuilder.element("JsonNull", jsonNullBuilder, emptyList())

                val jsonLiteralBuilder = DeferredDescriptor(DescriptorSupplier(7))
                jsonBuilder.element("JsonLiteral", jsonLiteralBuilder, emptyList())

                val jsonObjectBuilder = DeferredDescriptor(DescriptorFactory(4))
                jsonBuilder.element("JsonObject", jsonObjectBuilder, emptyList())

                val jsonArrayBuilder = DeferredDescriptor(DefaultProviders(4))
                jsonBuilder.element("JsonArray", jsonArrayBuilder, emptyList())
                Unit
            }
            8 -> {
                o as HomeState.HomeRefreshEvent
                throw NullPointerException()
            }
            10 -> {
                o as DialogState.ShowDialogData
                throw NullPointerException()
            }
            11 -> {
                o as SqlCursor
                // A null value from the cursor throws NullPointerException here instead of being
                // passed on as null.
                o.readLong()!!
            }
            12 -> {
                o as AnalyticsConfiguration
                MisavoApplication.DEFAULT_VALUE
                // Turns lifecycle event tracking on in the AnalyticsConfiguration being set up;
                // the block itself returns Unit.
                o.trackLifecycleEvents = true
                Unit
            }
            13 -> {
                // Builds a new DefaultSubscriptionErrorMessageSource on each call;
                // ApiPluginConfigurator kind 10 registers this kind under
                // SubscriptionErrorMessageSource.
                o as AppContainer
                DefaultSubscriptionErrorMessageSource()
            }
            14 -> {
                o as AppContainer
                SessionCache()
            }
            15 -> {
                o as AppContainer
                ScreenPresenter()
            }
            16 -> {
                // Works like ApiPluginConfigurator kind 14 but builds a ReturnApi. The container
                // must yield an ApiClient; a null or differently typed result throws at the cast.
                val databaseConfig = o as AppContainer
                ReturnApi(databaseConfig.get(ApiClient::class) as ApiClient)
            }
            17 -> {
                o as Item
                o.productId
            }
            18 -> {
                (o as Item)
                // Kinds 18 and 20 return the inverse of isNativeOrder: true for an item whose
                // isNativeOrder is false, and false when it is true.
                !o.isNativeOrder
            }
            19 -> {
                o as ProfileSection.Entry
                throw NullPointerException()
            }
            20 -> {
                (o as Item)
                !o.isNativeOrder
            }
            21 -> {
                // Kinds 17 and 21 both return the item's productId.
                o as Item
                o.productId
            }
            22 -> {
                // Kinds 22 to 28 only cast the argument to the type the library call takes. Any
                // other argument type fails with ClassCastException before the call is made.
                o as ClientPluginBuilder<*>
                HttpRequestRetryKt.a(o)
            }
            23 -> {
                o as HttpRequestBuilder
                BearerAuthConfig.a(o)
            }
            24 -> {
                o as HttpRequestBuilder
                o.w()
            }
            25 -> {
                o as HttpRequestBuilder
                o.d()
            }
            26 -> {
                o as HttpRequestBuilder
                o.r()
            }
            27 -> {
                o as HttpRequestBuilder
                o.webSocketB()
            }
            28 -> {
                o as SocketOptions.TCPClientSocketOptions
                TcpSocketBuilder.c(o)
            }
            else -> JsonSupportKt.a(o as JsonSettings)
