/*
 * Declares the builders the screens use to get their scopes, models and repositories, each
 * returning a non-null object for the CoroutineContext it is given. Beyond the context, an
 * abstract builder takes up to three state objects: ConfigState, ConnectedConfState2, or CartState
 * first with further state after it, always in a fixed order. Most builders take
 * ConnectedConfState2, and since no builder here returns a state type, a caller must already hold
 * the right state before asking. Nothing in the interface caches, so whether two calls share an
 * instance rests with the implementation. The three default methods are the only ones with bodies:
 * createRepository forwards to createMainViewModel, while createProductRepository and accountScope
 * construct their objects directly with new.
 */
package app.factory;

import app.account.BasicScope;
import app.account.ConfigCoroutineScope;
import app.account.ConnectedScope;
import app.account.ConnectedScope2;
import app.account.ConnectedScope3;
import app.account.CreditsRepository;
import app.account.ReturnsRepository;
import app.account.ScreenScope;
import app.account.UserInfosRepositoryImpl;
import app.account.UserNameLoader;
import app.account.WishlistStore;
import app.basket.WishListController;
import app.returns2.ConnectedConfScope;
import app.returns2.ConnectedConfScope2;
import app.returns2.ConnectedConfScope3;
import app.returns2.ReturnRepositoryProxy;
import app.returns2.ReturnableItemsModel;
import app.returns2.ScopeHolder2;
import app.returns2.SiteConfScope;
import app.returns2.SlotRepository;
import app.feed.CoroutineScopeHolder;
import app.screens.AddressRepository2;
import app.screens.ConfigScope;
import app.screens.ConsentScope;
import app.screens.CountryListLoader;
import app.screens.EShopModel;
import app.screens.HomeModel;
import app.screens.MainViewModel;
import app.screens.ScopeHolder;
import app.screens.SiteConfigProvider;
import app.state2.CartState;
import app.state2.ConfigState;
import app.state2.ConnectedConfState2;
import app.state2.ConnectedState;
import app.wishlist.WishListPager;
import app.wishlist.WishListPaginator;
import checkout2.AddressScope;
import checkout2.CartScope;
import checkout2.CartScope2;
import checkout2.CartScopeImpl;
import checkout2.CheckoutContext;
import checkout2.CoroutineContextHolder;
import checkout2.CreditLoader;
import checkout2.DeliveryCheckoutContext;
import checkout2.StepCoroutineScope;
import checkout2.StepDeliveryModel;
import connection.ConnectionScope;
import connection.SessionScope;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import screens.shop.CartActionsHelper;
import screens.shop.ConfScope;
import screens.shop.LastSeenArticlesModel;
import screens.shop.ProductActionScope;
import screens.shop.ProductDetailModel;
import screens.shop.ProductSyncRepository;
import screens.shop.ShopCoroutineScope;
import screens.shop.ShopRepository;

/**
 * The factory of the screens' scopes and repositories (implemented by ComponentFactory); each
 * method is named after the type it builds. Reached as ServiceLocator.confService.
 */
public interface AppComponent {
    @NotNull
    ProductSyncRepository createProductSyncRepository(@NotNull CoroutineContext coroutineContext);

    /**
     * Takes ConfigState, not ConnectedConfState2. The two are separate types, so a caller holding
     * only one cannot reach the builders that need the other, and swapping them fails at compile
     * time.
     */
    @NotNull
    ConfigCoroutineScope createConfigCoroutineScope(@NotNull CoroutineContext coroutineContext, @NotNull ConfigState confState);

    @NotNull
    ConnectedScope2 createConnectedScope2(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    CoroutineScopeHolder createCoroutineScopeHolder(@NotNull CoroutineContext coroutineContext);

    @NotNull
    SiteConfigProvider createSiteConfigProvider(@NotNull CoroutineContext coroutineContext);

    @NotNull
    EShopModel createEShopModel(@NotNull CoroutineContext coroutineContext);

    @NotNull
    WishListController createWishListController(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ConfigScope createConfigScope(@NotNull CoroutineContext coroutineContext, @NotNull ConfigState confState);

    @NotNull
    CountryListLoader createCountryListLoader(@NotNull CoroutineContext coroutineContext);

    @NotNull
    SiteConfScope createSiteConfScope(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ScopeHolder2 createScopeHolder2(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ConnectedConfScope3 createConnectedConfScope3(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    /**
     * Cart-bound builders take CartState first and ConnectedConfState2 second. The same pair, in
     * the same order, recurs in createCreditLoader, createStepDeliveryModel,
     * createDeliveryCheckoutContext and createAddressScope, so a caller needs both states before
     * it can build any of them.
     */
    @NotNull
    CartScope createCartScope(@NotNull CoroutineContext coroutineContext, @NotNull CartState cartState, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    BasicScope createBasicScope(@NotNull CoroutineContext coroutineContext);

    @NotNull
    ConnectedScope createConnectedScope(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    CreditsRepository createCreditsRepository(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    StepCoroutineScope createStepCoroutineScope(@NotNull CoroutineContext coroutineContext, @NotNull ConfigState confState);

    /**
     * createRepository forwards here with the same context, so what this returns is also what the
     * main screen gets as its MainRepository. Overriding only this method changes both.
     */
    @NotNull
    MainViewModel createMainViewModel(@NotNull CoroutineContext coroutineContext);

    /** The main screen's repository under the name its base (ScreenModelBase) asks for: the main view model. */
    @NotNull
    default app.screens.MainRepository createRepository(@NotNull CoroutineContext coroutineContext) {
        // MainViewModel must be a MainRepository for this return to compile. Each call yields a
        // new instance only if createMainViewModel makes one.
        return createMainViewModel(coroutineContext);
    }

    /** The wish-list heart's repository (RepositoryHolder: ProductButtonModel's base), for the heart's scope. */
    @NotNull
    default app.components.ProductRepository createProductRepository(@NotNull kotlinx.coroutines.CoroutineScope host) {
        // Unlike the abstract builders, it takes a running CoroutineScope instead of a
        // CoroutineContext. It makes a new WishListProductRepository on every call without going
        // through any abstract builder, so an implementation affects it only by overriding this
        // method.
        return new app.cart.WishListProductRepository(host);
    }

    /** The wish-list page's title row (ScreenViewModelHost: the alerts list's header, LazyInitializer kind 11). */
    @NotNull
    default app.wishlist.AccountScope accountScope() {
        // Takes nothing and makes a fresh TitleSection on each call, so repeated calls never share
        // one. TitleSection must implement AccountScope for this to compile.
        return new app.wishlist.TitleSection();
    }

    /**
     * Same parameter list as createWishListPaginator, with the state here named connectedConf
     * rather than connectedConfState.
     */
    @NotNull
    WishListPager createWishListPager(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConf);

    @NotNull
    UserNameLoader createUserNameLoader(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ConnectedConfScope createConnectedConfScope(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ReturnsRepository createReturnsRepository(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    WishListPaginator createWishListPaginator(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConf);

    @NotNull
    ConnectionScope createConnectionScope(@NotNull CoroutineContext coroutineContext, @NotNull ConfigState confState);

    @NotNull
    ReturnableItemsModel createReturnableItemsModel(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    HomeModel createHomeModel(@NotNull CoroutineContext coroutineContext);

    @NotNull
    ConnectedScope3 createConnectedScope3(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ScreenScope createScreenScope(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    /**
     * Builds CartScopeImpl from ConfigState alone, whereas createCartScope needs CartState plus
     * ConnectedConfState2.
     */
    @NotNull
    CartScopeImpl createCartScopeImpl(@NotNull CoroutineContext coroutineContext, @NotNull ConfigState confState);

    @NotNull
    ProductActionScope createProductActionScope(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    AddressRepository2 createAddressRepository2(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    CreditLoader createCreditLoader(@NotNull CoroutineContext coroutineContext, @NotNull CartState cartState, @NotNull ConnectedConfState2 connectedConfState);


    @NotNull
    CartActionsHelper createCartActionsHelper(@NotNull CoroutineContext coroutineContext);

    /**
     * The only builder with three states, and the only one using ConnectedState rather than
     * ConnectedConfState2. Arguments go cart, config, connected; all three are distinct types, so
     * a misordered call will not compile.
     */
    @NotNull
    CartScope2 createCartScope2(@NotNull CoroutineContext coroutineContext, @NotNull CartState cartState, @NotNull ConfigState confState, @NotNull ConnectedState connectedState);

    @NotNull
    ConsentScope createConsentScope(@NotNull CoroutineContext coroutineContext);

    @NotNull
    CoroutineContextHolder createCoroutineContextHolder(@NotNull CoroutineContext coroutineContext);

    @NotNull
    ScopeHolder createScopeHolder(@NotNull CoroutineContext coroutineContext);

    @NotNull
    UserInfosRepositoryImpl createUserInfosRepositoryImpl(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    StepDeliveryModel createStepDeliveryModel(@NotNull CoroutineContext coroutineContext, @NotNull CartState cartState, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    LastSeenArticlesModel createLastSeenArticlesModel(@NotNull CoroutineContext coroutineContext);

    /**
     * Needs only the connected state, whereas createDeliveryCheckoutContext further down also
     * needs the CartState, so a caller without a cart can build only this one.
     */
    @NotNull
    CheckoutContext createCheckoutContext(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ReturnRepositoryProxy createReturnRepositoryProxy(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ShopRepository createShopRepository(@NotNull CoroutineContext coroutineContext, @NotNull ConfigState confState);

    @NotNull
    SlotRepository createSlotRepository(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    SessionScope createSessionScope(@NotNull CoroutineContext coroutineContext);

    @NotNull
    ConnectedConfScope2 createConnectedConfScope2(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    DeliveryCheckoutContext createDeliveryCheckoutContext(@NotNull CoroutineContext coroutineContext, @NotNull CartState cartState, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    WishlistStore createWishlistStore(@NotNull CoroutineContext coroutineContext, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ProductDetailModel createProductDetailModel(@NotNull CoroutineContext coroutineContext, @NotNull ConfigState confState);

    @NotNull
    ConfScope createConfScope(@NotNull CoroutineContext coroutineContext, @NotNull ConfigState confState);

    @NotNull
    ShopCoroutineScope createShopCoroutineScope(@NotNull CoroutineContext coroutineContext);

    @NotNull
    AddressScope createAddressScope(@NotNull CoroutineContext coroutineContext, @NotNull CartState cartState, @NotNull ConnectedConfState2 connectedConfState);
}
