package app.factory

import app.account.BasicScope
import app.account.ConfigCoroutineScope
import app.account.ConnectedScope
import app.account.ConnectedScope2
import app.account.ConnectedScope3
import app.account.ConnectedScopeHolder
import app.account.CreditsRepository
import app.account.ScreenScope
import app.account.UserCoroutineScope
import app.account.UserInfosRepositoryImpl
import app.account.UserNameLoader
import app.account.WishlistStore
import app.basket.BasketRepository
import app.basket.WishListController
import checkout2.AddressScope
import checkout2.CartScope
import checkout2.CartScope2
import checkout2.CartScopeImpl
import checkout2.CheckoutContext
import checkout2.CoroutineContextHolder
import checkout2.CreditLoader
import checkout2.DeliveryCheckoutContext
import checkout2.StepCoroutineScope
import checkout2.StepDeliveryModel
import app.components.WishListModel
import app.account.ReturnsRepository
import app.credits.ReturnsRepository2
import app.feed.CloudinaryImageLoader
import app.feed.CoroutineScopeHolder2
import app.returns2.ConnectedConfScope
import app.returns2.ConnectedConfScope2
import app.returns2.ConnectedConfScope3
import app.returns2.ConnectionScope2
import app.returns2.ReturnRepositoryImpl
import app.returns2.ReturnRepositoryProxy
import app.returns2.ReturnableItemsModel
import app.returns2.ReturnsScope
import app.returns2.ScopeHolder2
import app.returns2.SiteConfScope
import app.returns2.SlotRepository
import app.scope.CoroutineScopeHolder
import app.screens.AddressRepository2
import app.screens.ConfigScope
import app.screens.ConsentScope
import app.screens.CountryListLoader
import app.screens.EShopModel
import app.screens.HomeModel
import app.screens.MainViewModel
import app.screens.ReturnRepositoryProxy2
import app.screens.ScopeHolder
import app.screens.SiteConfigProvider
import app.state2.CartState
import app.state2.ConfState
import app.state2.ConfigState
import app.state2.ConnectedConfState
import app.state2.ConnectedConfState2
import app.state2.ConnectedState
import app.state2.ConnectedStateSource
import app.wishlist.WishListPager
import app.wishlist.WishListPaginator
import connection.ConnectionScope
import connection.SessionScope
import kotlin.coroutines.CoroutineContext
import screens.shop.CartActionsHelper
import screens.shop.ConfScope
import screens.shop.LastSeenArticlesModel
import screens.shop.ProductActionScope
import screens.shop.ProductDetailModel
import screens.shop.ProductSyncRepository
import screens.shop.ShopCoroutineScope
import screens.shop.ShopRepository

/**
 * Each provider builds a new instance on every call and keeps no reference to it. Two calls with
 * the same context give two separate objects that share that context, and nothing here cancels or
 * releases them. The class holds no fields, so one factory can serve any number of callers.
 */
class ComponentFactory : AppComponent {
    /**
     * Providers that take only a context perform no cast, so they cannot throw ClassCastException
     * here. The context is handed to the constructor as given.
     */
    override fun provideSessionStore(coroutineContext: CoroutineContext): ProductSyncRepository {
        return ProductSyncRepository(coroutineContext)
    }

    /**
     * The ConfigState argument must be a ConfState at runtime. The `as` cast throws
     * ClassCastException for any other implementation. Null cannot reach the cast because the
     * parameter type is non-null.
     */
    override fun provideEventBus(coroutineContext: CoroutineContext, confState: ConfigState): ConfigCoroutineScope {
        return ConfigCoroutineScope(coroutineContext, confState as ConfState)
    }

    /**
     * Only a ConnectedConfState gets through this cast. Any other ConnectedConfState2 throws
     * ClassCastException before ConnectedScope2 is created.
     */
    override fun provideCacheStore(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ConnectedScope2 {
        return ConnectedScope2(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideMetricsSink(coroutineContext: CoroutineContext): CoroutineScopeHolder {
        return CoroutineScopeHolder(coroutineContext)
    }

    override fun provideLogger(coroutineContext: CoroutineContext): SiteConfigProvider {
        return SiteConfigProvider(coroutineContext)
    }

    override fun provideIdentityProvider(coroutineContext: CoroutineContext): EShopModel {
        return EShopModel(coroutineContext)
    }

    override fun provideUpdateChannel(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ConnectionScope2 {
        return ConnectionScope2(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideAuthRepository(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): WishListController {
        return WishListController(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * ConfScope-style providers take ConfigState, not ConnectedConfState2. Passing a connected
     * state type is a compile error, while a ConfigState of the wrong class fails only at runtime
     * through this cast.
     */
    override fun provideTokenStore(coroutineContext: CoroutineContext, confState: ConfigState): ConfigScope {
        return ConfigScope(coroutineContext, confState as ConfState)
    }

    override fun provideConfigLoader(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ConnectedScopeHolder {
        return ConnectedScopeHolder(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideAnalytics(coroutineContext: CoroutineContext): CountryListLoader {
        return CountryListLoader(coroutineContext)
    }

    override fun provideBatchProcessor(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): SiteConfScope {
        return SiteConfScope(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideTimeSource(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ScopeHolder2 {
        return ScopeHolder2(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideBinder(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ConnectedConfScope3 {
        return ConnectedConfScope3(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * cartState is forwarded unchanged and only connectedConfState is narrowed. Arguments reach
     * CartScope in the same order as the parameters: context, cart state, connected state.
     */
    override fun provideSubscriber(coroutineContext: CoroutineContext, cartState: CartState, connectedConfState: ConnectedConfState2): CartScope {
        return CartScope(coroutineContext, cartState, connectedConfState as ConnectedConfState)
    }

    override fun provideSerializer(coroutineContext: CoroutineContext): BasicScope {
        return BasicScope(coroutineContext)
    }

    /**
     * The parameter is named userLocalized, but the same precondition applies: it has to be a
     * ConnectedConfState, or the cast throws.
     */
    override fun provideRetryPolicy(coroutineContext: CoroutineContext, userLocalized: ConnectedConfState2): UserCoroutineScope {
        return UserCoroutineScope(coroutineContext, userLocalized as ConnectedConfState)
    }

    override fun provideMapper(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ConnectedScope {
        return ConnectedScope(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideModelStore(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): CreditsRepository {
        return CreditsRepository(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideRemoteSource(coroutineContext: CoroutineContext, confState: ConfigState): StepCoroutineScope {
        return StepCoroutineScope(coroutineContext, confState as ConfState)
    }

    override fun provideLocalSource(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): CloudinaryImageLoader {
        return CloudinaryImageLoader(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideClock(coroutineContext: CoroutineContext): MainViewModel {
        return MainViewModel(coroutineContext)
    }

    /**
     * connectedConf is cast like the other connected-state parameters, so it must be a
     * ConnectedConfState at runtime.
     */
    override fun provideRequestFactory(coroutineContext: CoroutineContext, connectedConf: ConnectedConfState2): WishListPager {
        return WishListPager(coroutineContext, connectedConf as ConnectedConfState)
    }

    override fun provideSyncManager(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): UserNameLoader {
        return UserNameLoader(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideFormatter(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ConnectedConfScope {
        return ConnectedConfScope(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideHttpClient(coroutineContext: CoroutineContext): ReturnsRepository {
        return ReturnsRepository(coroutineContext)
    }

    /**
     * Same narrowing as provideRequestFactory: a ConnectedConfState2 that is not a
     * ConnectedConfState fails here.
     */
    override fun provideWorkQueue(coroutineContext: CoroutineContext, connectedConf: ConnectedConfState2): WishListPaginator {
        return WishListPaginator(coroutineContext, connectedConf as ConnectedConfState)
    }

    override fun provideDecoder(coroutineContext: CoroutineContext): ReturnsRepository2 {
        return ReturnsRepository2(coroutineContext)
    }

    override fun provideEncoder(coroutineContext: CoroutineContext, confState: ConfigState): ConnectionScope {
        return ConnectionScope(coroutineContext, confState as ConfState)
    }

    override fun provideSubscriptionRouter(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ReturnableItemsModel {
        return ReturnableItemsModel(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideRouter(coroutineContext: CoroutineContext): HomeModel {
        return HomeModel(coroutineContext)
    }

    override fun provideNetworkClient(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ConnectedScope3 {
        return ConnectedScope3(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideSessionTracker(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ScreenScope {
        return ScreenScope(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideRouteTable(coroutineContext: CoroutineContext, confState: ConfigState): CartScopeImpl {
        return CartScopeImpl(coroutineContext, confState as ConfState)
    }

    override fun provideDeviceInfo(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ProductActionScope {
        return ProductActionScope(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideHandlerChain(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): AddressRepository2 {
        return AddressRepository2(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * As with provideSubscriber, cartState passes through untouched and only the connected state
     * is cast before CreditLoader is built.
     */
    override fun provideValidator(coroutineContext: CoroutineContext, cartState: CartState, connectedConfState: ConnectedConfState2): CreditLoader {
        return CreditLoader(coroutineContext, cartState, connectedConfState as ConnectedConfState)
    }

    override fun provideTransformer(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): CoroutineScopeHolder2 {
        return CoroutineScopeHolder2(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideStorageAdapter(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ReturnRepositoryImpl {
        return ReturnRepositoryImpl(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideCounterService(coroutineContext: CoroutineContext): WishListModel {
        return WishListModel(coroutineContext)
    }

    override fun provideTaskQueue(coroutineContext: CoroutineContext): CartActionsHelper {
        return CartActionsHelper(coroutineContext)
    }

    override fun provideGateway(coroutineContext: CoroutineContext, confState: ConfigState): BasketRepository {
        return BasketRepository(coroutineContext, confState as ConfState)
    }

    /**
     * Two casts happen here: confState must really be a ConfState and connectedState a
     * ConnectedState. If either is another implementation, a ClassCastException is thrown before
     * CartScope2 is built. cartState is passed as declared, with no check.
     */
    override fun provideEventSource(coroutineContext: CoroutineContext, cartState: CartState, confState: ConfigState, connectedState: ConnectedStateSource): CartScope2 {
        // The casts are evaluated left to right as arguments, so a bad confState is reported
        // before a bad connectedState is checked.
        return CartScope2(coroutineContext, cartState, confState as ConfState, connectedState as ConnectedState)
    }

    override fun provideUserRepository(coroutineContext: CoroutineContext, confState: ConfigState): ConsentScope {
        return ConsentScope(coroutineContext, confState as ConfState)
    }

    override fun provideScopeFactory(coroutineContext: CoroutineContext): CoroutineContextHolder {
        return CoroutineContextHolder(coroutineContext)
    }

    override fun provideMigrator(coroutineContext: CoroutineContext): ScopeHolder {
        return ScopeHolder(coroutineContext)
    }

    override fun provideUserInfosRepository(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): UserInfosRepositoryImpl {
        return UserInfosRepositoryImpl(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * cartState goes in as received, and connectedConfState must be a ConnectedConfState for
     * StepDeliveryModel to be constructed.
     */
    override fun provideObserverChain(coroutineContext: CoroutineContext, cartState: CartState, connectedConfState: ConnectedConfState2): StepDeliveryModel {
        return StepDeliveryModel(coroutineContext, cartState, connectedConfState as ConnectedConfState)
    }

    override fun provideScheduler(coroutineContext: CoroutineContext): LastSeenArticlesModel {
        return LastSeenArticlesModel(coroutineContext)
    }

    override fun provideSocketBridge(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): CheckoutContext {
        return CheckoutContext(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideProfileSource(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ReturnRepositoryProxy {
        return ReturnRepositoryProxy(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideCodec(coroutineContext: CoroutineContext, confState: ConfigState): ShopRepository {
        return ShopRepository(coroutineContext, confState as ConfState)
    }

    override fun provideRegistry(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): SlotRepository {
        return SlotRepository(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideRetryQueue(coroutineContext: CoroutineContext): SessionScope {
        return SessionScope(coroutineContext)
    }

    override fun provideLinkResolver(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ConnectedConfScope2 {
        return ConnectedConfScope2(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * Same shape as provideObserverChain: the cart state is uncast and the connected state is
     * narrowed, in parameter order.
     */
    override fun provideSchedulerBridge(coroutineContext: CoroutineContext, cartState: CartState, connectedConfState: ConnectedConfState2): DeliveryCheckoutContext {
        return DeliveryCheckoutContext(coroutineContext, cartState, connectedConfState as ConnectedConfState)
    }

    override fun provideCacheIndex(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): WishlistStore {
        return WishlistStore(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideSnapshotStore(coroutineContext: CoroutineContext, confState: ConfigState): ProductDetailModel {
        return ProductDetailModel(coroutineContext, confState as ConfState)
    }

    override fun provideParser(coroutineContext: CoroutineContext, confState: ConfigState): ConfScope {
        return ConfScope(coroutineContext, confState as ConfState)
    }

    override fun provideDispatchers(coroutineContext: CoroutineContext): ShopCoroutineScope {
        return ShopCoroutineScope(coroutineContext)
    }

    override fun provideReturnsScope(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ReturnsScope {
        return ReturnsScope(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun provideFeatureFlags(coroutineContext: CoroutineContext): ReturnRepositoryProxy2 {
        return ReturnRepositoryProxy2(coroutineContext)
    }

    /**
     * AddressScope gets the cart state unchanged. A connected state of any class other than
     * ConnectedConfState throws before construction.
     */
    override fun provideLifecycleObserver(coroutineContext: CoroutineContext, cartState: CartState, connectedConfState: ConnectedConfState2): AddressScope {
        return AddressScope(coroutineContext, cartState, connectedConfState as ConnectedConfState)
    }
}
