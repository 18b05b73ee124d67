/*
 * Implements AppComponent by building a new object on every call, always passing the caller's
 * CoroutineContext as the first constructor argument. Some methods also take state objects and
 * hand them on to the object they build. Arguments typed ConfigState are cast to ConfState, and
 * arguments typed ConnectedConfState2 are cast to ConnectedConfState, so callers must supply those
 * concrete classes. CartState and ConnectedState values are passed through without a cast. The
 * factory keeps no fields and caches nothing, so its methods can be called in any order and each
 * call returns a distinct instance.
 */
package app.factory

import app.account.BasicScope
import app.account.ConfigCoroutineScope
import app.account.ConnectedScope
import app.account.ConnectedScope2
import app.account.ConnectedScope3
import app.account.CreditsRepository
import app.account.ScreenScope
import app.account.UserInfosRepositoryImpl
import app.account.UserNameLoader
import app.account.WishlistStore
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
import app.account.ReturnsRepository
import app.returns2.ConnectedConfScope
import app.returns2.ConnectedConfScope2
import app.returns2.ConnectedConfScope3
import app.returns2.ReturnRepositoryProxy
import app.returns2.ReturnableItemsModel
import app.returns2.ScopeHolder2
import app.returns2.SiteConfScope
import app.returns2.SlotRepository
import app.feed.CoroutineScopeHolder
import app.screens.AddressRepository2
import app.screens.ConfigScope
import app.screens.ConsentScope
import app.screens.CountryListLoader
import app.screens.EShopModel
import app.screens.HomeModel
import app.screens.MainViewModel
import app.screens.ScopeHolder
import app.screens.SiteConfigProvider
import app.state2.CartState
import app.state2.ConfState
import app.state2.ConfigState
import app.state2.ConnectedConfState
import app.state2.ConnectedConfState2
import app.state2.ConnectedState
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
 * Has no fields, so one instance can be shared freely; two calls with the same arguments return
 * two separate objects that share only the context and state references they were given.
 */
class ComponentFactory : AppComponent {
    /**
     * The context is handed over as is, with no job or dispatcher added, so the new object gets
     * exactly the elements the caller put in it.
     */
    override fun createProductSyncRepository(coroutineContext: CoroutineContext): ProductSyncRepository {
        return ProductSyncRepository(coroutineContext)
    }

    /**
     * The `as ConfState` cast is checked at run time: a ConfigState of any other class throws
     * ClassCastException here, before the ConfigCoroutineScope constructor runs.
     */
    override fun createConfigCoroutineScope(coroutineContext: CoroutineContext, confState: ConfigState): ConfigCoroutineScope {
        return ConfigCoroutineScope(coroutineContext, confState as ConfState)
    }

    /**
     * Narrows ConnectedConfState2 to ConnectedConfState; an argument that is typed
     * ConnectedConfState2 but is not a ConnectedConfState fails here with ClassCastException
     * instead of reaching the ConnectedScope2 constructor.
     */
    override fun createConnectedScope2(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ConnectedScope2 {
        return ConnectedScope2(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * Same shape as the other context-only methods: one argument in, one new object out, and no
     * cast that could fail.
     */
    override fun createCoroutineScopeHolder(coroutineContext: CoroutineContext): CoroutineScopeHolder {
        return CoroutineScopeHolder(coroutineContext)
    }

    override fun createSiteConfigProvider(coroutineContext: CoroutineContext): SiteConfigProvider {
        return SiteConfigProvider(coroutineContext)
    }

    override fun createEShopModel(coroutineContext: CoroutineContext): EShopModel {
        return EShopModel(coroutineContext)
    }

    /**
     * Any object built with the same connectedConfState reference, such as a WishListPager built
     * from it, shares that state object, because the cast passes on the same reference and does
     * not copy it.
     */
    override fun createWishListController(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): WishListController {
        return WishListController(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * Uses the same ConfState cast as createConfigCoroutineScope, so both methods accept or reject
     * exactly the same ConfigState values.
     */
    override fun createConfigScope(coroutineContext: CoroutineContext, confState: ConfigState): ConfigScope {
        return ConfigScope(coroutineContext, confState as ConfState)
    }

    override fun createCountryListLoader(coroutineContext: CoroutineContext): CountryListLoader {
        return CountryListLoader(coroutineContext)
    }

    /**
     * Passes the context first and the narrowed connected state second, which is the argument
     * order used by every two-argument method here.
     */
    override fun createSiteConfScope(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): SiteConfScope {
        return SiteConfScope(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun createScopeHolder2(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ScopeHolder2 {
        return ScopeHolder2(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun createConnectedConfScope3(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ConnectedConfScope3 {
        return ConnectedConfScope3(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * Takes three arguments, and only the third is cast; cartState is passed on under its declared
     * type, so any CartState implementation is accepted.
     */
    override fun createCartScope(coroutineContext: CoroutineContext, cartState: CartState, connectedConfState: ConnectedConfState2): CartScope {
        return CartScope(coroutineContext, cartState, connectedConfState as ConnectedConfState)
    }

    /**
     * Cannot fail on its argument, because the context is not cast or checked before the
     * constructor is called.
     */
    override fun createBasicScope(coroutineContext: CoroutineContext): BasicScope {
        return BasicScope(coroutineContext)
    }

    override fun createConnectedScope(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ConnectedScope {
        return ConnectedScope(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun createCreditsRepository(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): CreditsRepository {
        return CreditsRepository(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * Throws ClassCastException before building StepCoroutineScope when confState is not a
     * ConfState, in the same way as the other ConfigState methods.
     */
    override fun createStepCoroutineScope(coroutineContext: CoroutineContext, confState: ConfigState): StepCoroutineScope {
        return StepCoroutineScope(coroutineContext, confState as ConfState)
    }

    override fun createMainViewModel(coroutineContext: CoroutineContext): MainViewModel {
        return MainViewModel(coroutineContext)
    }

    /**
     * The parameter is named connectedConf here rather than connectedConfState, but it is cast to
     * ConnectedConfState in the same way.
     */
    override fun createWishListPager(coroutineContext: CoroutineContext, connectedConf: ConnectedConfState2): WishListPager {
        return WishListPager(coroutineContext, connectedConf as ConnectedConfState)
    }

    override fun createUserNameLoader(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): UserNameLoader {
        return UserNameLoader(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun createConnectedConfScope(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ConnectedConfScope {
        return ConnectedConfScope(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun createReturnsRepository(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ReturnsRepository {
        return ReturnsRepository(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * Builds from the same kind of input as createWishListPager; the two methods differ only in
     * the class they construct.
     */
    override fun createWishListPaginator(coroutineContext: CoroutineContext, connectedConf: ConnectedConfState2): WishListPaginator {
        return WishListPaginator(coroutineContext, connectedConf as ConnectedConfState)
    }

    /**
     * Narrows the configuration state to ConfState and passes it to ConnectedScope, even though
     * the class name suggests a connection; the only input it uses is the ConfigState.
     */
    override fun createConnectionScope(coroutineContext: CoroutineContext, confState: ConfigState): ConnectionScope {
        return ConnectionScope(coroutineContext, confState as ConfState)
    }

    override fun createReturnableItemsModel(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ReturnableItemsModel {
        return ReturnableItemsModel(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun createHomeModel(coroutineContext: CoroutineContext): HomeModel {
        return HomeModel(coroutineContext)
    }

    override fun createConnectedScope3(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ConnectedScope3 {
        return ConnectedScope3(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * A failed cast on connectedConfState stops construction here, so ScreenScope never receives a
     * state of the wrong class.
     */
    override fun createScreenScope(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ScreenScope {
        return ScreenScope(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * Unlike createCartScope, this method takes a ConfigState cast to ConfState and no CartState,
     * so the two cart-related objects are built from different inputs.
     */
    override fun createCartScopeImpl(coroutineContext: CoroutineContext, confState: ConfigState): CartScopeImpl {
        return CartScopeImpl(coroutineContext, confState as ConfState)
    }

    override fun createProductActionScope(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ProductActionScope {
        return ProductActionScope(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun createAddressRepository2(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): AddressRepository2 {
        return AddressRepository2(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * Same three-argument form as createCartScope: the cart state is passed through unchanged and
     * the connected state is narrowed.
     */
    override fun createCreditLoader(coroutineContext: CoroutineContext, cartState: CartState, connectedConfState: ConnectedConfState2): CreditLoader {
        return CreditLoader(coroutineContext, cartState, connectedConfState as ConnectedConfState)
    }

    override fun createCartActionsHelper(coroutineContext: CoroutineContext): CartActionsHelper {
        return CartActionsHelper(coroutineContext)
    }

    /**
     * confState must really be a ConfState; another implementation throws ClassCastException
     * before CartScope2 is built. cartState and connectedState are passed as declared.
     */
    override fun createCartScope2(coroutineContext: CoroutineContext, cartState: CartState, confState: ConfigState, connectedState: ConnectedState): CartScope2 {
        return CartScope2(coroutineContext, cartState, confState as ConfState, connectedState)
    }

    /**
     * Context-only constructor call; nothing can throw here apart from the ConsentScope
     * constructor itself.
     */
    override fun createConsentScope(coroutineContext: CoroutineContext): ConsentScope {
        return ConsentScope(coroutineContext)
    }

    override fun createCoroutineContextHolder(coroutineContext: CoroutineContext): CoroutineContextHolder {
        return CoroutineContextHolder(coroutineContext)
    }

    override fun createScopeHolder(coroutineContext: CoroutineContext): ScopeHolder {
        return ScopeHolder(coroutineContext)
    }

    override fun createUserInfosRepositoryImpl(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): UserInfosRepositoryImpl {
        return UserInfosRepositoryImpl(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * Its argument order of context, cartState, then cast connected state matches the order of its
     * parameters, as in the other three-argument methods.
     */
    override fun createStepDeliveryModel(coroutineContext: CoroutineContext, cartState: CartState, connectedConfState: ConnectedConfState2): StepDeliveryModel {
        return StepDeliveryModel(coroutineContext, cartState, connectedConfState as ConnectedConfState)
    }

    override fun createLastSeenArticlesModel(coroutineContext: CoroutineContext): LastSeenArticlesModel {
        return LastSeenArticlesModel(coroutineContext)
    }

    /**
     * Two-argument form. For example, a ConnectedConfState passed in goes on to CheckoutContext as
     * the same object, while any other ConnectedConfState2 throws before construction.
     */
    override fun createCheckoutContext(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): CheckoutContext {
        return CheckoutContext(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun createReturnRepositoryProxy(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ReturnRepositoryProxy {
        return ReturnRepositoryProxy(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * The single ConfigState parameter is narrowed to ConfState, so ShopRepository only ever
     * receives that concrete class.
     */
    override fun createShopRepository(coroutineContext: CoroutineContext, confState: ConfigState): ShopRepository {
        return ShopRepository(coroutineContext, confState as ConfState)
    }

    override fun createSlotRepository(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): SlotRepository {
        return SlotRepository(coroutineContext, connectedConfState as ConnectedConfState)
    }

    override fun createSessionScope(coroutineContext: CoroutineContext): SessionScope {
        return SessionScope(coroutineContext)
    }

    override fun createConnectedConfScope2(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): ConnectedConfScope2 {
        return ConnectedConfScope2(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * Built from exactly the same inputs as createStepDeliveryModel and createAddressScope, so
     * these products can share one cart state and one connected state when callers pass the same
     * references.
     */
    override fun createDeliveryCheckoutContext(coroutineContext: CoroutineContext, cartState: CartState, connectedConfState: ConnectedConfState2): DeliveryCheckoutContext {
        return DeliveryCheckoutContext(coroutineContext, cartState, connectedConfState as ConnectedConfState)
    }

    override fun createWishlistStore(coroutineContext: CoroutineContext, connectedConfState: ConnectedConfState2): WishlistStore {
        return WishlistStore(coroutineContext, connectedConfState as ConnectedConfState)
    }

    /**
     * Uses the same ConfState cast as createConfScope below; both reject any ConfigState that is
     * not a ConfState.
     */
    override fun createProductDetailModel(coroutineContext: CoroutineContext, confState: ConfigState): ProductDetailModel {
        return ProductDetailModel(coroutineContext, confState as ConfState)
    }

    override fun createConfScope(coroutineContext: CoroutineContext, confState: ConfigState): ConfScope {
        return ConfScope(coroutineContext, confState as ConfState)
    }

    /**
     * Context-only, like createCartActionsHelper and createSessionScope; it returns a fresh
     * ShopCoroutineScope on every call.
     */
    override fun createShopCoroutineScope(coroutineContext: CoroutineContext): ShopCoroutineScope {
        return ShopCoroutineScope(coroutineContext)
    }

    /**
     * The last three-argument builder; only connectedConfState can cause a ClassCastException
     * here.
     */
    override fun createAddressScope(coroutineContext: CoroutineContext, cartState: CartState, connectedConfState: ConnectedConfState2): AddressScope {
        return AddressScope(coroutineContext, cartState, connectedConfState as ConnectedConfState)
    }
}
