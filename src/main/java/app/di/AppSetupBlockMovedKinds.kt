// The branches of AppSetupBlock's when(kind) that were moved out of it, as they stood: kinds 4, 5, 7, 8, 12, 13, 14, 15, 17, 18, 19, 20, 21, 22, 25, else.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into AppSetupBlock once what they name exists. Left out of the build (left-out.txt).
package app.di

import android.content.Context
import app.dispatch2.OrderServices
import app.screens.AddressRepository
import bindings.ClientSettings
import bindings.FactoryBlock
import bindings.ServiceBlock
import bindings.SingletonBlock
import cache.MemoryCache
import com.misavo.model.network.cms.CartServicesImpl
import definitions.BindingBlock
import definitions.DefinitionBlock
import definitions.InstanceBlock
import definitions.ProviderBlock
import entries.Entry
import entries.EntryKey
import flows.CartFlow
import gateway.GatewayClient
import gateway.GatewayUrlBlock
import inject.DefinitionModule
import inject.DefinitionScope
import inject.FactoryProvider
import inject.SingleProvider
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.request.BuildersJvmKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.network.sockets.SocketOptions
import io.ktor.network.sockets.TcpSocketBuilder
import kotlin.jvm.internal.J_2
import listing.ListingState
import platform.ResourceAccess
import platform.StorageAccess
import platform.SystemInfo
import remote.RemoteRepository
import repositories.CartRepository
import repositories.OrderRepository
import repositories.ProductRepository
import repositories.ReturnRepository
import repositories.SessionRepository
import repositories.SessionRepositoryImpl
import repositories.StoreRepository
import repositories.WishlistRepository
import resources.Localizer
import services.AccountServices
import services.CartServices
import services.CatalogServices
import services.CmsService
import services.DeliveryServices
import services.ReturnServices
import storage.PreferencesStorage
import tracking.TrackingService

            /**
             * Kind 4 hands the request builder to a Ktor routine and returns that routine's result
             * unchanged; like most branches here, it casts p1 to the one type its kind expects, so
             * an argument of another type throws ClassCastException at the cast.
             */
            4 -> {
                return BuildersJvmKt.l(p1 as HttpRequestBuilder)
            }
            5 -> {
                // Ktor's DefaultRequest merges the URL written here into every request of the
                // client it is installed on; the URL comes from GatewayUrlBlock kind 0, which gets
                // this same builder.
                val builder = p1 as DefaultRequest.DefaultRequestBuilder
                builder.url(GatewayUrlBlock(0, builder) as URLBuilder.(URLBuilder) -> Unit)
                return Unit
            }
            /**
             * Kind 7 fills a module: Context goes into singles, and the storage, resource and
             * system-info types go into factories, each keyed by what J_2.a.b returns for the
             * class.
             */
            7 -> {
                    (p1 as DefinitionModule).apply {
                        // Each provider wraps a block object with a kind number, and that number
                        // picks which branch of the block's when runs once the provider is asked
                        // for its value.
                        singles[J_2.a.b(Context::class.java)] = SingleProvider(SetupFunction(5))
                        factories[J_2.a.b(StorageAccess::class.java)] = FactoryProvider(DefinitionBlock(7))
                        factories[J_2.a.b(ResourceAccess::class.java)] = FactoryProvider(ProviderBlock(7))
                        factories[J_2.a.b(SystemInfo::class.java)] = FactoryProvider(InstanceBlock(9))
                    }
                return Unit
            }
            /**
             * Returns the row's id as it stands, with no lookup or conversion.
             */
            8 -> {
                return (p1 as ListingState.Row).id
            }
            /**
             * Ignores p1 and builds a new MemoryCache on each call; how many instances exist
             * depends on the provider wrapping this kind.
             */
            12 -> {
                return MemoryCache()
            }
            /**
             * The network and repository module: CartFlow is the one entry put in factories, and
             * the other 21 go into singles.
             */
            13 -> {
                // module definitions
                (p1 as DefinitionModule).apply {
                    singles[J_2.a.b(ClientSettings::class.java)] = SingleProvider(SetupFunction(12))
                    singles[J_2.a.b(GatewayClient::class.java)] = SingleProvider(ProviderBlock(15))
                    singles[J_2.a.b(ApiClientProvider::class.java)] = SingleProvider(FactoryBlock(13))
                    factories[J_2.a.b(CartFlow::class.java)] = FactoryProvider(SingletonBlock(15))
                    singles[J_2.a.b(Localizer::class.java)] = SingleProvider(ServiceBlock(11))
                    singles[J_2.a.b(RemoteRepository::class.java)] = SingleProvider(ClientConfigBlock(10))
                    // Traced through this document: a SessionRepository lookup runs AppSetupBlock
                    // kind 14, which returns a new SessionRepositoryImpl.
                    singles[J_2.a.b(SessionRepository::class.java)] = SingleProvider(AppSetupBlock(14))
                    singles[J_2.a.b(TrackingService::class.java)] = SingleProvider(DefinitionBlock(12))
                    singles[J_2.a.b(ProductRepository::class.java)] = SingleProvider(ProviderBlock(16))
                    singles[J_2.a.b(AddressRepository::class.java)] = SingleProvider(InstanceBlock(18))
                    singles[J_2.a.b(OrderRepository::class.java)] = SingleProvider(BindingBlock(14))
                    singles[J_2.a.b(StoreRepository::class.java)] = SingleProvider(FactoryBlock(14))
                    singles[J_2.a.b(WishlistRepository::class.java)] = SingleProvider(SingletonBlock(16))
                    singles[J_2.a.b(ReturnRepository::class.java)] = SingleProvider(ServiceBlock(12))
                    // CartServices depends on this binding: kind 15 below looks up CmsService,
                    // which resolves through ClientConfigBlock kind 11 to a CmsServiceImpl.
                    singles[J_2.a.b(CmsService::class.java)] = SingleProvider(ClientConfigBlock(11))
                    // Runs kind 15, which builds CartServicesImpl over the CmsService bound just
                    // above.
                    singles[J_2.a.b(CartServices::class.java)] = SingleProvider(AppSetupBlock(15))
                    singles[J_2.a.b(CatalogServices::class.java)] = SingleProvider(SetupFunction(13))
                    singles[J_2.a.b(OrderServices::class.java)] = SingleProvider(DefinitionBlock(13))
                    singles[J_2.a.b(AccountServices::class.java)] = SingleProvider(SetupFunction(11))
                    singles[J_2.a.b(DeliveryServices::class.java)] = SingleProvider(DefinitionBlock(11))
                    singles[J_2.a.b(ReturnServices::class.java)] = SingleProvider(InstanceBlock(17))
                    singles[J_2.a.b(CartRepository::class.java)] = SingleProvider(BindingBlock(13))
                }
                return Unit
            }
            14 -> {
                // Takes nothing from the scope; the repository is built with no dependencies.
                return SessionRepositoryImpl()
            }
            15 -> {
                // The scope's lookup result is cast to CmsService, so a value of another type
                // under that key throws ClassCastException here.
                val scope = (p1 as DefinitionScope)
                    return CartServicesImpl(scope.get(J_2.a.b(CmsService::class.java)) as CmsService)
            }
            /**
             * Kinds 17 to 22 each cast p1 to the builder or options type the Ktor routine takes,
             * then return that routine's result unchanged.
             */
            17 -> {
                // HTTPTIMEOUT
                return HttpTimeoutKt.a(p1 as ClientPluginBuilder<*>)
            }
            18 -> {
                return BuildersKt.r(p1 as HttpRequestBuilder)
            }
            19 -> {
                return BuildersKt.k(p1 as HttpRequestBuilder)
            }
            20 -> {
                return io.ktor.client.plugins.websocket.BuildersKt.d(p1 as HttpRequestBuilder)
            }
            21 -> {
                return io.ktor.client.plugins.websocket.BuildersKt.h(p1 as HttpRequestBuilder)
            }
            22 -> {
                return TcpSocketBuilder.a (p1 as SocketOptions.AcceptorOptions)
            }
            25 -> {
                // PreferencesStorage is built over the scope's context, so the scope must already
                // carry a context when this provider runs.
                val scope = p1 as DefinitionScope
                return PreferencesStorage(scope.context)
            }
            else -> {
                // Any kind without its own branch falls here, so p1 must then be an Entry; its key
                // is parsed by EntryKey.Parser and the result is returned.
                val entry = p1 as Entry
                val registry = EntryKey.registry
                return EntryKey.Parser.parse(entry.key)
            }
