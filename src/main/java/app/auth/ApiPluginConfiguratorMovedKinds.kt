// The branches of ApiPluginConfigurator's when(kind) that were moved out of it, as they stood: kinds 2, 3, 5, 7, 8, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, else.
// Each names classes that are not in the tree (or members this tree's Item lacks: another version's), or is a library callback that R8 merged into the class (Ktor, kotlinx.serialization);
// they go back into ApiPluginConfigurator once what they name exists. Left out of the build (left-out.txt).
package app.auth

import app.addresses.AddressBook
import app.analytics.AnalyticsListener
import app.analytics.ExtendedAnalyticsListener
import app.analytics.ExtendedAnalyticsListenerAlt
import app.cart.GlobalEService
import app.cart.TokenSource
import app.di.AppSetupBlock
import app.di.SettingsCache
import app.di.SetupFunction
import app.util.AppContainer
import app.inject.Definition
import app.inject.FactoryDefinition
import app.inject.LazyValue
import app.jsontext.appendQuoted
import app.mapping.MappingFunction
import app.orders.OrderHistory
import app.returns.ApiClient
import app.returns.ReturnRepository
import app.selection.SelectableItem
import app.session.SessionStore
import app.style.ItemStyle
import app.subscription.SubscriptionErrorMessageSource
import app.user.UserStore
import app.wishlist.WishList
import com.misavo.models.shop.Item
import io.ktor.client.plugins.sse.h
import io.ktor.client.plugins.sse.q
import io.ktor.client.plugins.websocket.e
import io.ktor.client.plugins.websocket.l
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.j
import io.ktor.client.request.p
import io.ktor.http.cio.internals.AsciiCharTree
import io.ktor.serialization.Configuration
import io.ktor.serialization.ContentConverter
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketDeflateExtension
import kotlinx.serialization.json.JsonElement

            /**
             * Kinds 2 and 3, like kinds 17 to 20 further down, only cast the argument to
             * HttpRequestBuilder and return what the extension called on it returns. An argument
             * of any other type fails the cast with ClassCastException before any call is made.
             */
            2 -> {
                val httpRequestBuilder = o as HttpRequestBuilder
                httpRequestBuilder.p()
            }
            3 -> {
                val httpRequestBuilder = o as HttpRequestBuilder
                httpRequestBuilder.j()
            }
            5 -> {
                // Turns one entry of a map from String keys to JsonElement values into the text of
                // one JSON object member. The builder gets the key as appendQuoted writes it, then
                // a colon, then the element's own string form, which for a kotlinx.serialization
                // JsonElement is its JSON text. A key that is not a String, or a value that is not
                // a JsonElement, fails its cast.
                val map = o as Map.Entry<*, *>
                val key = map.key as String
                val element = map.value as JsonElement
                val builder = StringBuilder()
                appendQuoted(key, builder)
                builder.append(':').append(element).toString()
            }
            7 -> {
                o as SelectableItem
                o.label
            }
            8 -> {
                val entry = o as WishList.Entry
                val product = entry.product
                val name = product.name
                name + " - " + name + " : " + product.description
            }
            10 -> {
                // Registers a Definition wrapping HttpClientConfigurator kind 13 under
                // SubscriptionErrorMessageSource; that kind builds a new
                // DefaultSubscriptionErrorMessageSource from an AppContainer. The block returns
                // Unit because its only work is filling lazyValue's definitions.
                val lazyValue = o as LazyValue
                lazyValue.definitions.put(
                    SubscriptionErrorMessageSource::class,
                    Definition(HttpClientConfigurator(13))
                )
                Unit
            }
            11 -> {
                // Kinds 11 to 13 are container factories: each call casts the AppContainer and
                // constructs a new instance without reading anything from the container.
                o as AppContainer
                UserStore()
            }
            12 -> {
                o as AppContainer
                SessionStore()
            }
            13 -> {
                o as AppContainer
                SettingsCache()
            }
            14 -> {
                val databaseConfig = o as AppContainer
                // The ApiClient must already be resolvable from the same container. The result of
                // get is cast to ApiClient, so a null or differently typed result throws before
                // the ReturnRepository is built.
                ReturnRepository(databaseConfig.get(ApiClient::class) as ApiClient)
            }
            15 -> {
                // Returns the item's productId, so two items with equal productId give equal
                // results.
                o as Item
                o.productId
            }
            16 -> {
                o as Item
                if (!o.isNativeOrder) {
                    ItemStyle.standard()
                } else {
                    ItemStyle.highlighted()
                }
            }
            17 -> {
                val httpRequestBuilder = o as HttpRequestBuilder
                httpRequestBuilder.q()
            }
            18 -> {
                val httpRequestBuilder = o as HttpRequestBuilder
                httpRequestBuilder.h()
            }
            19 -> {
                val httpRequestBuilder = o as HttpRequestBuilder
                httpRequestBuilder.l()
            }
            20 -> {
                val httpRequestBuilder = o as HttpRequestBuilder
                httpRequestBuilder.e()
            }
            // always throws: the receiver is null
            21 -> (null as AsciiCharTree.Companion?)!!.a(o as CharSequence)
            22 -> Configuration.DefaultImpls.a(o as ContentConverter)
            23 -> WebSocketDeflateExtension.Config.c(o as Frame)
            24 -> {
                o as OrderHistory.Entry
                throw NullPointerException()
            }
            25 -> {
                o as AddressBook.Entry
                throw NullPointerException()
            }
            else -> {
                // Every kind not listed above ends here. An unlisted kind given a LazyValue runs
                // these registrations, and one given anything else fails the cast. Five types are
                // registered, each under its own class key: four in definitions, and TokenSource
                // alone in factoryDefinitions, wrapped in a FactoryDefinition instead of a
                // Definition.
                val lazyValue = o as LazyValue
                lazyValue.definitions.put(
                    AnalyticsListener::class,
                    Definition(io.ktor.websocket.d_2(2))
                )
                lazyValue.definitions.put(
                    ExtendedAnalyticsListener::class,
                    Definition(SwitchFunction1(26))
                )
                lazyValue.definitions.put(
                    ExtendedAnalyticsListenerAlt::class,
                    Definition(MappingFunction(0))
                )
                lazyValue.factoryDefinitions.put(
                    TokenSource::class,
                    FactoryDefinition(AppSetupBlock(25))
                )
                lazyValue.definitions.put(
                    GlobalEService::class,
                    Definition(SetupFunction(26))
                )
                Unit
            }
