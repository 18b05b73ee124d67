package app.factory;

import app.account.BasicScope;
import app.account.ConfigCoroutineScope;
import app.account.ConnectedScope;
import app.account.ConnectedScope2;
import app.account.ConnectedScope3;
import app.account.CreditsRepository;
import app.account.ReturnsRepository;
import app.account.ScreenScope;
import app.account.UserCoroutineScope;
import app.account.UserInfosRepositoryImpl;
import app.account.UserNameLoader;
import app.account.WishlistStore;

import app.basket.BasketModel;
import app.basket.WishListController;

import app.components.WishListModel;

import app.feed.CloudinaryImageLoader;

import app.optin.CoroutineScopeHolder;
import app.optin.OptinScope;

import app.returns2.ConnectedConfScope;
import app.returns2.ConnectedConfScope2;
import app.returns2.ConnectedConfScope3;
import app.returns2.ReturnRepositoryImpl;
import app.returns2.ReturnRepositoryProxy;
import app.returns2.ReturnSlotsModel;
import app.returns2.ReturnableItemsModel;
import app.returns2.ScopeHolder;
import app.returns2.ScopeHolder2;
import app.returns2.SiteConfScope;
import app.returns2.SlotRepository;

import app.screens.AddressRepository2;
import app.screens.ConfigScope;
import app.screens.ConsentScope;
import app.screens.CountryListLoader;
import app.screens.EShopModel;
import app.screens.HomeModel;
import app.screens.MainViewModel;
import app.screens.SettingsModel;
import app.screens.SiteConfigProvider;
import app.screens.StartupScope;

import app.state2.CartState;
import app.state2.ConfigState;
import app.state2.ConnectedConfState2;
import app.state2.SessionState;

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

import credits.CreditsHistoryModel;
import credits.CreditsLoader;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

import screens.shop.CartActionsHelper;
import screens.shop.ConfScope;
import screens.shop.LastSeenArticlesModel;
import screens.shop.ProductActionScope;
import screens.shop.ProductDetailModel;
import screens.shop.ProductSyncRepository;
import screens.shop.ShopCoroutineScope;
import screens.shop.ShopRepository;

public interface AppComponent {
    @NotNull
    ShopRepository createShopRepository(@NotNull CoroutineContext context);

    /**
     * createConnectedScope takes a ConfigState, while createConnectedScope2 and
     * createConnectedScope3 take a ConnectedConfState2. The three are not interchangeable.
     */
    @NotNull
    ConnectedScope createConnectedScope(@NotNull CoroutineContext context, @NotNull ConfigState configState);

    /**
     * The wishlist store, controller, pager and paginator all need a ConnectedConfState2. Only
     * createWishListModel works from the context alone.
     */
    @NotNull
    WishlistStore createWishlistStore(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    CloudinaryImageLoader createCloudinaryImageLoader(@NotNull CoroutineContext context);

    @NotNull
    AddressRepository2 createAddressRepository2(@NotNull CoroutineContext context);

    @NotNull
    HomeModel createHomeModel(@NotNull CoroutineContext context);

    @NotNull
    ScopeHolder createScopeHolder(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    WishListController createWishListController(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ConfigScope createConfigScope(@NotNull CoroutineContext context, @NotNull ConfigState configState);

    @NotNull
    UserNameLoader createUserNameLoader(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    CountryListLoader createCountryListLoader(@NotNull CoroutineContext context);

    @NotNull
    ConnectedConfScope3 createConnectedConfScope3(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    /**
     * The return repository implementation and its proxy take the same two inputs, so either can
     * be built wherever the other is.
     */
    @NotNull
    ReturnRepositoryImpl createReturnRepositoryImpl(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ReturnableItemsModel createReturnableItemsModel(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    /**
     * Of the three cart scopes, only this one needs cart state. createCartScope2 takes a
     * ConfigState, and createCartScope takes the context alone.
     */
    @NotNull
    CartScopeImpl createCartScopeImpl(@NotNull CoroutineContext context, @NotNull CartState cartState, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ScreenScope createScreenScope(@NotNull CoroutineContext context);

    @NotNull
    ConfigCoroutineScope createConfigCoroutineScope(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ConnectedScope2 createConnectedScope2(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    CreditsRepository createCreditsRepository(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    CartScope2 createCartScope2(@NotNull CoroutineContext context, @NotNull ConfigState configState);

    @NotNull
    ConnectionScope createConnectionScope(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    MainViewModel createMainViewModel(@NotNull CoroutineContext context);

    @NotNull
    WishListPager createWishListPager(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    UserCoroutineScope createUserCoroutineScope(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    SiteConfScope createSiteConfScope(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    /**
     * This one takes the context only. createCreditLoader, by contrast, also needs cart and
     * connected configuration state.
     */
    @NotNull
    CreditsLoader createCreditsLoader(@NotNull CoroutineContext context);

    @NotNull
    WishListPaginator createWishListPaginator(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    CreditsHistoryModel createCreditsHistoryModel(@NotNull CoroutineContext context);

    @NotNull
    CoroutineScopeHolder createCoroutineScopeHolder(@NotNull CoroutineContext context, @NotNull ConfigState configState);

    @NotNull
    ScopeHolder2 createScopeHolder2(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ConsentScope createConsentScope(@NotNull CoroutineContext context);

    @NotNull
    ReturnsRepository createReturnsRepository(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    BasicScope createBasicScope(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    DeliveryCheckoutContext createDeliveryCheckoutContext(@NotNull CoroutineContext context, @NotNull ConfigState configState);

    @NotNull
    ProductDetailModel createProductDetailModel(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    EShopModel createEShopModel(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    /**
     * Checkout-step builders like this one need both the cart state and the connected
     * configuration state, in that order.
     */
    @NotNull
    StepCoroutineScope createStepCoroutineScope(@NotNull CoroutineContext context, @NotNull CartState cartState, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    SessionScope createSessionScope(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ConnectedConfScope createConnectedConfScope(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    WishListModel createWishListModel(@NotNull CoroutineContext context);

    @NotNull
    CartActionsHelper createCartActionsHelper(@NotNull CoroutineContext context);

    @NotNull
    BasketModel createBasketModel(@NotNull CoroutineContext context, @NotNull ConfigState configState);

    /**
     * The only builder with four inputs: besides the context, it needs cart, configuration and
     * session state.
     */
    @NotNull
    StepDeliveryModel createStepDeliveryModel(@NotNull CoroutineContext context, @NotNull CartState cartState, @NotNull ConfigState configState, @NotNull SessionState sessionState);

    @NotNull
    SiteConfigProvider createSiteConfigProvider(@NotNull CoroutineContext context, @NotNull ConfigState configState);

    @NotNull
    CartScope createCartScope(@NotNull CoroutineContext context);

    @NotNull
    StartupScope createStartupScope(@NotNull CoroutineContext context);

    @NotNull
    UserInfosRepositoryImpl createUserInfosRepositoryImpl(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    CoroutineContextHolder createCoroutineContextHolder(@NotNull CoroutineContext context, @NotNull CartState cartState, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ShopCoroutineScope createShopCoroutineScope(@NotNull CoroutineContext context);

    @NotNull
    CheckoutContext createCheckoutContext(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ConnectedConfScope2 createConnectedConfScope2(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ProductSyncRepository createProductSyncRepository(@NotNull CoroutineContext context, @NotNull ConfigState configState);

    @NotNull
    ReturnRepositoryProxy createReturnRepositoryProxy(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    OptinScope createOptinScope(@NotNull CoroutineContext context);

    @NotNull
    ReturnSlotsModel createReturnSlotsModel(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    CreditLoader createCreditLoader(@NotNull CoroutineContext context, @NotNull CartState cartState, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    ConnectedScope3 createConnectedScope3(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    LastSeenArticlesModel createLastSeenArticlesModel(@NotNull CoroutineContext context, @NotNull ConfigState configState);

    /**
     * Takes a ConfigState, unlike createConnectedConfScope and its numbered variants, which take a
     * ConnectedConfState2.
     */
    @NotNull
    ConfScope createConfScope(@NotNull CoroutineContext context, @NotNull ConfigState configState);

    @NotNull
    ProductActionScope createProductActionScope(@NotNull CoroutineContext context);

    @NotNull
    SlotRepository createSlotRepository(@NotNull CoroutineContext context, @NotNull ConnectedConfState2 connectedConfState);

    @NotNull
    SettingsModel createSettingsModel(@NotNull CoroutineContext context);

    @NotNull
    AddressScope createAddressScope(@NotNull CoroutineContext context, @NotNull CartState cartState, @NotNull ConnectedConfState2 connectedConfState);
}
