package app.factory;

import app.deeplink.UriCallbackTask;
import app.deeplink.UriFactoryTask;

import pager.ActionDispatcher;
import app.pager.BaseScreen;
import app.pager.CallbackDispatcher;
import app.pager.ItemListView;
import app.pager.StateHolder;
import app.pager.TabHost;
import app.pager.TransitionHost;
import app.pager.VisibilityView;
import app.pager.WebViewBridge;

import forms.ChoiceGroup;
import forms.ChoiceHolder;
import forms.ChoiceOption;
import app.forms.choice.ChoiceView;
import app.forms.choice.FieldValidator;
import forms.ToggleState;

import ui.ActionCallback;
import app.ui.AlertVC;
import app.ui.ArticleTapHandler;
import ui.DisplayStyle;
import app.ui.PopupScreenVC;
import ui.ScreenStateHolder;
import app.ui.SnackbarModel;

import app.map.MapModel;

import serializers.SerializerHost;

import util.ClickListener;
import util.EmptyList;

import app.screens.AccountViewModel;
import app.screens.CenterTextItem;
import app.screens.EShopListProxy;
import screens.HomeArgs;
import screens.HomeContainerScreen;
import app.screens.HomeScreen;
import app.screens.LookBookViewModel;
import screens.NavigationTarget;
import screens.ProductBadge;
import screens.ProductCustomizationLabel;
import screens.ProductOptions;
import screens.RegistrationScreen;
import screens.RegistrationViewModel;
import screens.ReturnsViewModelPlaceholder;
import screens.ScreenMessageItem;
import app.screens.ScreenModelWithState;
import app.screens.SelectCountryScreenFactory;
import app.screens.SelectCountryViewModel;
import screens.SettingsScreen;
import screens.SettingsViewModel;
import screens.StoresScreen;
import screens.StoresViewModel;
import app.screens.ToolbarScreen;
import app.screens.UpdateMessageScreen;
import app.screens.WebCallbackAction;
import screens.WebContentScreen;
import screens.WebContentViewModel;
import app.screens.WebPageFragment;

import app.account.AccountConnectedScreen;
import account.AccountDetailsScreen;
import account.AccountDetailsViewModel;
import account.AccountEcardItem;
import app.account.AccountEditScreen;
import account.AccountFooterItem;
import app.account.AccountFormViewModel;
import account.AccountHomeScreen;
import account.AccountHomeViewModel;
import account.AccountInfoRow;
import app.account.AccountMenuScreen;
import app.account.AccountScreen;
import account.AccountSectionItem;
import account.AccountTabsPage;
import app.account.ActionBarPagerPage;
import app.account.AddressRow;
import account.AddressesScreenPlaceholder;
import app.account.ConnectButtonDelegate;
import app.account.ConnectedConfigModel;
import app.account.DatesLabelItem;
import app.account.DispatchingAction;
import app.account.MessageItem;
import app.account.NoMeanMessageItem;
import app.account.OrderAddressItem;
import app.account.OrderDetailsViewModel;
import account.OrderHeaderItem;
import app.account.OrderLineItemScreen;
import app.account.OrderSummaryItem;
import app.account.OrdersScreen;
import account.OrdersViewModel;
import app.account.OwnerTaskRunner;
import app.account.PaymentCardItem2;
import app.account.PaymentMethods;
import app.account.PersonalInfosViewModel;
import account.PriceSummary;
import account.ProfileScreen;
import account.ProfileViewModel;
import app.account.SupportDelegate;
import app.account.TaskRunnerB;
import app.account.TrackingView;
import account.UserInfoPlaceholder;
import app.account.WishlistScreen2;

import app.screens.DelegatingAction;
import app.wishlist.PageScreen;
import wishlist.ProductActionHandler;
import app.wishlist.ProductsSection;
import app.wishlist.StockAlertsScreen;
import app.wishlist.TitleSection;
import app.wishlist.WishListDelegate;
import app.wishlist.WishListPresenter;
import wishlist.WishListProductItem;
import wishlist.WishlistActionItem;
import wishlist.WishlistCartItem;
import wishlist.WishlistHeader;
import wishlist.WishlistProductRow;
import wishlist.WishlistStore;

import app.returns2.ActionFunction;
import app.returns2.AvailableSlotsItem;
import app.returns2.ExpandableHeaderItem;
import app.returns2.IconButtonItem;
import app.returns2.LocationPickerItem;
import app.returns2.MessageView;
import app.returns2.OrderListProxy;
import app.returns2.ProductReturnRow;
import app.returns2.ReasonItem;
import returnflow.ReturnActionItem;
import app.returns2.ReturnCancelDialog;
import returnflow.ReturnConfirmationScreen;
import app.returns2.ReturnDetailModel;
import returnflow.ReturnDetailRow;
import returnflow.ReturnImageItem;
import returnflow.ReturnInfoItem;
import returnflow.ReturnItemsScreen;
import returnflow.ReturnLabelScreen;
import returnflow.ReturnLinkItem;
import returnflow.ReturnMessageItem;
import returnflow.ReturnMode;
import returnflow.ReturnOptionItem;
import returnflow.ReturnOverviewScreen;
import returnflow.ReturnProductImageItem;
import returnflow.ReturnProductItem;
import returnflow.ReturnProductsItem;
import returnflow.ReturnReason;
import returnflow.ReturnRefundScreen;
import returnflow.ReturnStatus;
import returnflow.ReturnStatusItem;
import returnflow.ReturnStepsItem;
import returnflow.ReturnSubtitleItem;
import returnflow.ReturnTitleItem;
import returnflow.ReturnsHeaderItem;
import returnflow.ReturnsHeaderSpec;
import app.returns2.ReturnsHomeScreen;
import app.returns2.ReturnsScreen2;
import app.returns2.ReturnsScreen3;
import app.returns2.SheetScreen;
import app.returns2.StepItem;
import app.returns2.TappableTitleItem;
import app.returns2.ValidationFooter;

import app.components.ActionBarContract;
import components.ActionChipItem;
import components.ActionLinkItem;
import app.components.AddressItem;
import app.components.BooleanSwitchItem;
import components.CaptionItem;
import components.CheckoutView;
import components.ContentRenderer;
import components.DividerItem;
import app.components.DynamicButton;
import components.ErrorMessageItem;
import components.HeadlineItem;
import app.components.IconLabelComponent;
import app.components.ImageCarousel;
import components.InputFieldItem;
import app.components.ItemClickAction;
import checkout2.KeyValueItem;
import app.account.LabelPriceItem;
import app.components.LabelView;
import app.components.ListItem;
import components.MenuEntry;
import components.NoticeItem;
import components.ProductCard;
import app.components.RadioToggleItem;
import app.components.RefreshView;
import app.components.ScreenView;
import app.components.SelectionState;
import components.SelectorConfig;
import components.SelectorItem;
import app.components.TextRow;
import app.components.TextRowFactory;
import app.components.ToggleItem;
import components.TopBar;
import components.ValidationMessageItem;
import components.VariantSelectorItem;
import components.VariantTitleFormatter;
import components.VideoOptions;
import components.VideoPlayerItem;
import app.components.WishListButtonScreen;

import com.misavo.screens.account.returns.CreateReturnSelectOrderViewModel;
import com.misavo.screens.account.returns.CreateReturnViewModel;
import com.misavo.screens.account.returns.DHLPickupTimeSlotViewModel;
import com.misavo.screens.account.returns.ReturnConfirmationViewModel;
import com.misavo.screens.account.returns.ReturnItemsViewModel;
import com.misavo.screens.account.returns.ReturnLabelViewModel;
import com.misavo.screens.account.returns.ReturnOverviewViewModel;
import com.misavo.screens.account.returns.ReturnRefundViewModel;

import app.feed.BeNotifiedItem;
import app.feed.CtaTextBlockType;
import feed.FeedBannerItem;
import feed.FeedCardItem;
import feed.FeedListItem;
import app.feed.GalleryCardItem;
import feed.ImageLinkItem;
import app.feed.ImageTitleItem;
import app.feed.InfoItem;
import app.feed.VideoBlockItem;
import feed.VideoItem;
import feed.VideoListener;

import screens.shop.CrossSellItemVc;
import shop.CrossSellSheet;
import screens.shop.CustomizeProductVM;
import screens.shop.DispatchCallback;
import screens.shop.ECardScreen;
import screens.shop.FilterPresenter;
import shop.FilterScreen;
import shop.FilterSheet;
import shop.FilterStateItem;
import screens.shop.GiftCardScreen;
import shop.ItemsPopinScreen;
import screens.shop.ItemsPopinVc;
import screens.shop.ItemsScreen;
import shop.LegacyPresenter;
import screens.shop.ListPopinVc;
import screens.shop.MediaVariantsController;
import screens.shop.OptionsView;
import screens.shop.PriceUpdateAction;
import shop.ProductBanner;
import shop.ProductBannerItem;
import screens.shop.ProductCarouselVM;
import screens.shop.ProductDetailScreen;
import screens.shop.ProductDetailViewModel;
import shop.ProductImageItem;
import screens.shop.ProductInfoSection;
import shop.ProductInfoSheet;
import screens.shop.ProductList;
import screens.shop.QuickShop;
import screens.shop.QuickShopDelegate;
import screens.shop.ScreenInitAction;
import screens.shop.ShopFragment;
import shop.ShopLinkItem;
import shop.ShopNavigationItem;
import screens.shop.ShopScreenView;
import shop.ShopSheetScreen;
import shop.ShopSheetViewModel;
import screens.shop.ShopTheLookItemVC;
import shop.ShopTheLookSheet;
import shop.ToggleView;
import shop.ToolbarSheet;

import java.util.ArrayList;
import java.util.Map;

import app.customisation.ColorSwatchItem;
import app.customisation.ComboItem;
import app.customisation.CustomisationBox;
import customisation.CustomisationInputItem;
import customisation.CustomisationLinkItem;
import customisation.CustomisationTitleItem;
import app.customisation.CustomizePreviewItem;
import customisation.OptionLabelItem;
import customisation.SwatchPicker;
import app.customisation.SymbolItem;
import app.customisation.TitledLinesItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import checkout.AddressesScreen;
import checkout.AddressesViewModel;
import checkout2.Basket;
import checkout.CheckoutImageItem;
import checkout.CheckoutInfoRow;
import checkout.ConfirmationScreen;
import checkout.ConfirmationViewModel;
import checkout2.CustomerServiceItem;
import checkout.DeliveryAddressScreen;
import checkout.DeliveryAddressViewModel;
import checkout2.GiftListView;
import checkout2.GiftStep;
import checkout.MessageInACommandPresenter;
import checkout2.MessageInACommandVc;
import checkout.OrderSummaryPlaceholder;
import checkout.PaymentMethodSelector;
import checkout.PaymentScreen;
import checkout.PaymentViewModel;
import checkout.PromoCodesScreen;
import checkout.ShippingScreen;
import checkout.ShippingViewModel;
import checkout2.StepDelivery;
import checkout2.StepSummary;
import checkout2.SummaryScreenProxy;
import checkout2.TunnelCallback;

import basket.BasketLine;
import basket.BasketLineItem;
import basket.BasketNavigationItem;
import app.basket.BasketProductItem;
import basket.BasketProductRow;
import basket.BasketRow;
import basket.BasketTitleItem;
import app.basket.EcardItem;
import basket.EmptyBasketItem;
import basket.LabelItem;
import app.basket.RevertDeleteDelegate;
import app.basket.RevertDeleteViewModel;

import org.jetbrains.annotations.NotNull;

import contact.ContactFieldItem;
import contact.ContactLabelItem;
import app.contact.ContactScreen;
import contact.ContactTitleItem;
import contact.ContactToggleItem;
import app.contact.ContactsPage;
import app.screens.CountryItem;
import app.contact.DeliveryModeItem;
import app.contact.LabelItemDelegate;
import contact.ListPage;
import contact.OptionContent;
import app.contact.ProductItem;
import app.contact.ToggleItemDelegate;

import catalog.CatalogActionItem;
import catalog.CatalogTextItem;
import catalog.CatalogTitleItem;
import app.catalog.ui.CategoryItem;
import app.catalog.ui.LinkItem;
import catalog.OrderEntryRow;
import catalog.PairRow;
import app.catalog.ui.PairRowDelegate;

import optin.OptinChoiceItem;
import app.account.OptinFormItem;
import optin.OptinHeaderItem;
import app.optin.OptinNotificationsProxy;
import cart.VoucherItem;

import app.ui.product.CheckboxOptionItem;
import app.ui.product.PackagingOptionItem;
import app.ui.product.ProductOptionsItem;

import checkoutui.CheckoutLinkItem;
import checkoutui.CheckoutNavigationItem;
import app.checkout.ui.GivingSection;
import app.checkout.ui.ImageItem;
import checkoutui.PaymentForm;
import app.checkout.ui.TitleRowItem;

import products.ProductLabel;
import products.ProductLabelItem;
import products.ProductSectionItem;

import notifications.OptinNotificationsScreen;
import app.optin.OptinNotificationsViewModel;

import shop.ui.HtmlTextRow;
import shop.ui.IconLabelItem;

import connection.ConnectionLambda;
import connection.ConnectionPage;
import connection.ConnectionScreen;
import connection.ConnectionScreenImpl;
import connection.ConnectionWeb;

import overview.OverviewItem;

import delivery.stepper.StepperDelegate;
import stepper.StepperItem;
import stepper.StepperState;

import orders.OrderEntry;
import orders.OrderEntryItem;

import credits.CreditRow;
import credits.Credits;
import credits.CreditsEmptyItem;
import credits.CreditsFormScreen;
import credits.CreditsFormViewModel;
import credits.CreditsListener;
import credits.CreditsScreen;
import credits.GiftCardListItem;

import app.video.VideoPlayerControl;

import session.SessionManager;

import app.richtext.ColorResSpec;
import app.richtext.DrawableSpec;
import richtext.TextStyle;

import app.serialization.CallbackTask;
import app.serialization.SerializerFactory;
import app.serialization.SwitchedFunction0;

import images.ImageTapHandler;

import preferences.UserPreferences;

import actions.ActionLambda;
import app.lookbook.ViewModelAction;

import lists.ListConfig;

import config.AppConfig;

import app.dispatch2.ActionHandler;
import handlers.ChoiceFilter;
import handlers.ImageComponentPlaceholder;

import events.EventTracker;

import locale.LocaleInfo;

import cart.CartLookup;

import runner.ActionRunner;

import symbols.SymbolSpec;

/**
 * Creates the screens, view models and list items of the app from their dependencies.
 */
public interface UiFactory {
    @NotNull
    WishlistProductRow createWishlistProductRow(@NotNull ScreenView screenView, String text, @NotNull String text2,
            @NotNull String text3, String text4, @NotNull WebCallbackAction webCallbackAction,
            @NotNull ProductActionHandler productActionHandler, @NotNull String text5, @NotNull String text6,
            String text7);

    @NotNull
    ReturnOverviewScreen createReturnOverviewScreen(@NotNull ReturnOverviewViewModel viewModel,
            @NotNull TransitionHost transitionHost, @NotNull FieldValidator fieldValidator);

    /**
     * text, action and text2 may be null. listView and text3 are required.
     */
    @NotNull
    ImageLinkItem createImageLinkItem(@NotNull ItemListView listView, String text, Function0 action, String text2,
            @NotNull String text3);

    @NotNull
    OptionLabelItem createOptionLabelItem(@NotNull ChoiceOption choiceOption, @NotNull String text);

    /**
     * drawableSpec may be null. emptyList must not be.
     */
    @NotNull
    BasketRow createAddressPicker(DrawableSpec drawableSpec, @NotNull EmptyList emptyList);

    @NotNull
    WishlistHeader createWishlistHeader(@NotNull UserPreferences userPreferences);

    @NotNull
    HomeContainerScreen createHomeContainerScreen(@NotNull HomeArgs homeArgs, @NotNull SessionManager sessionManager,
            @NotNull ScreenStateHolder screenStateHolder, @NotNull VisibilityView visibilityView,
            @NotNull UserPreferences userPreferences);

    @NotNull
    OrderEntryItem createOrderEntryItem(@NotNull PopupScreenVC popupScreenVC, @NotNull SelectionState selectionState,
            @NotNull SnackbarModel snackbarModel, @NotNull ContentRenderer contentRenderer, boolean flag, boolean flag2,
            boolean flag3, OrderEntry.Kind kind, @NotNull String text, String text2, ViewModelAction viewModelAction,
            ProductBadge productBadge, String text3, boolean flag4, boolean flag5, boolean flag6);

    @NotNull
    SettingsScreen createSettingsScreen(@NotNull SettingsViewModel viewModel, @NotNull FieldValidator fieldValidator,
            @NotNull VisibilityView visibilityView, @NotNull AppConfig appConfig, boolean flag);

    /**
     * text may be null. text2 is required.
     */
    @NotNull
    ProductInfoSection createWishlistItem(@NotNull ProductCarouselVM productCarousel,
            @NotNull TransitionHost transitionHost, @NotNull FieldValidator fieldValidator, String text,
            @NotNull CartLookup cartLookup, @NotNull String text2);

    @NotNull
    EShopListProxy createSizeGuide(@NotNull LookBookViewModel lookBookViewModel, @NotNull VisibilityView visibilityView,
            @NotNull TransitionHost transitionHost, @NotNull ActionLambda actionLambda, @NotNull String text);

    /**
     * value is a boxed Boolean, so besides true and false it may be null, unlike the primitive
     * isAuthenticated. text may also be null, while callback and retry must not be.
     */
    @NotNull
    DynamicButton createPromoBanner(@NotNull ScreenStateHolder stateHolder, boolean isAuthenticated, Boolean value,
            String text, @NotNull Function0 callback, @NotNull ScreenView.Action2.Retry retry);

    @NotNull
    AvailableSlotsItem createReturnsLabel(@NotNull DHLPickupTimeSlotViewModel viewModel,
            @NotNull TransitionHost transitionHost, @NotNull FieldValidator fieldValidator,
            @NotNull ChoiceFilter choiceFilter, @NotNull Map values);

    @NotNull
    TappableTitleItem createLoadingOverlay(@NotNull String text, @NotNull Function0 action);

    @NotNull
    VideoPlayerItem createVideoPlayerItem(@NotNull VideoPlayerControl videoPlayerControl,
            @NotNull VideoOptions videoOptions);

    @NotNull
    ProductBannerItem createProductBannerItem(@NotNull ProductBanner productBanner, @NotNull DrawableSpec drawableSpec,
            @NotNull String text, @NotNull TextStyle textStyle, @NotNull String text2,
            @NotNull UriCallbackTask uriCallbackTask, @NotNull ImageTapHandler imageTapHandler,
            @NotNull ArrayList items);

    @NotNull
    ListPopinVc createProfileHeader(@NotNull CustomizeProductVM customizeProductVM,
            @NotNull TransitionHost transitionHost, @NotNull VisibilityView visibilityView);

    /**
     * The two ChoiceOption arguments are positional, so passing them in reverse order still
     * compiles.
     */
    @NotNull
    CountryItem createAddressMerge(@NotNull ChoiceOption choiceOption, @NotNull ChoiceOption choiceOption2);

    /**
     * cardTitle, cardDescription and cardLabel may be null.
     */
    @NotNull
    GalleryCardItem createNewsletterForm(@NotNull FieldValidator fieldValidator, @NotNull ImageCarousel imageCarousel,
            boolean flag, String cardTitle, String cardDescription, String cardLabel);

    @NotNull
    ReturnItemsScreen createReturnItemsScreen(@NotNull ReturnItemsViewModel viewModel,
            @NotNull PopupScreenVC popupScreenVC, @NotNull TransitionHost transitionHost,
            @NotNull VisibilityView visibilityView, @NotNull FieldValidator fieldValidator,
            @NotNull ActionRunner actionRunner);

    @NotNull
    FeedListItem createFeedListItem(@NotNull VisibilityView visibilityView, @NotNull ListConfig listConfig,
            @NotNull EmptyList emptyList);

    /**
     * items and items2 are both raw ArrayLists and bound by position, so passing them in the wrong
     * order still compiles. action and priceSummary may be null.
     */
    @NotNull
    ReturnProductsItem createReturnProductsItem(@NotNull DisplayStyle displayStyle, @NotNull ArrayList items,
            @NotNull String text, @NotNull ArrayList items2, Function0 action, PriceSummary priceSummary);

    @NotNull
    ItemsScreen createStoreLocator(@NotNull MediaVariantsController mediaVariantsController,
            @NotNull TransitionHost transitionHost, @NotNull CallbackTask callbackTask);

    /**
     * text and text2 may be null. isSelected is a primitive.
     */
    @NotNull
    VideoItem createPaymentCard(@NotNull VideoPlayerControl videoPlayerControl, String text, boolean isSelected,
            @NotNull VideoListener videoListener, String text2);

    @NotNull
    CheckoutInfoRow createCheckoutInfoRow(@NotNull String text, @NotNull String text2);

    @NotNull
    SummaryScreenProxy createDeliveryOption(@NotNull StepDelivery stepDelivery, @NotNull ActionBarContract actionBar,
            @NotNull AlertVC alertVC, @NotNull PopupScreenVC popupScreenVC, @NotNull FieldValidator fieldValidator,
            @NotNull TransitionHost transitionHost, @NotNull VisibilityView visibilityView,
            @NotNull GiftListView giftListView);

    /**
     * returnReason, text6 and text7 may be null. The five required Strings are bound only by
     * position.
     */
    @NotNull
    ReturnProductItem createReturnProductItem(@NotNull FieldValidator fieldValidator, @NotNull ProductCard productCard,
            @NotNull String text, @NotNull String text2, @NotNull String text3, @NotNull String text4,
            ReturnReason returnReason, @NotNull String text5, String text6, String text7);

    @NotNull
    StoresScreen createStoresScreen(@NotNull StoresViewModel viewModel, @NotNull TransitionHost transitionHost,
            @NotNull VisibilityView visibilityView, @NotNull ActionLambda actionLambda);

    /**
     * text and disabledText may be null. locale and text2 are required.
     */
    @NotNull
    LinkItem createSubscriptionOffer(String text, String disabledText, @NotNull LocaleInfo locale,
            @NotNull String text2);

    @NotNull
    GiftCardListItem createMenuItem(@NotNull Credits credits, @NotNull TransitionHost transitionHost,
            @NotNull VisibilityView visibilityView);

    /**
     * The two SerializerFactory arguments share a type and differ only by position, so swapping
     * them still compiles.
     */
    @NotNull
    RevertDeleteDelegate createCheckoutReview(@NotNull RevertDeleteViewModel revertDeleteViewModel,
            @NotNull SerializerFactory factory, @NotNull ProductActionHandler productActionHandler,
            @NotNull SerializerFactory factory2, @NotNull WebCallbackAction webCallbackAction);

    @NotNull
    TitledLinesItem createZoomViewer(@NotNull ItemListView listView, @NotNull String text);

    /**
     * text may be null, while altText is required.
     */
    @NotNull
    ProductSectionItem createVideoPlayer(@NotNull ItemListView listView, String text, @NotNull String altText);

    /**
     * text, customization, text3, text4, text5 and text6 may be null. text2 and action are
     * required, and flag is a primitive.
     */
    @NotNull
    OrderLineItemScreen createProductCarousel(@NotNull FieldValidator fieldValidator, String text,
            BasketLine.Customization2 customization, @NotNull String text2, @NotNull Function0 action, String text3,
            String text4, boolean flag, String text5, String text6);

    @NotNull
    WishListDelegate createSocialLinks(@NotNull StockAlertsScreen stockAlertsScreen,
            @NotNull ActionBarContract actionBar, @NotNull TransitionHost transitionHost,
            @NotNull VisibilityView visibilityView, @NotNull UriFactoryTask uriFactoryTask);

    /**
     * This is the six-argument createGiftWrap. It returns a LocationPickerItem, and its only
     * sibling with that name needs thirteen arguments, so the two never compete during overload
     * resolution.
     */
    @NotNull
    LocationPickerItem createGiftWrap(@NotNull ChoiceHolder choiceHolder, @NotNull MapModel mapModel,
            @NotNull VisibilityView visibilityView, @NotNull FieldValidator fieldValidator,
            @NotNull ChoiceOption choiceOption, @NotNull MessageView messageView);

    /**
     * trackingCode, carrier, serializerHost and actionLambda may be null. title, subtitle,
     * taskRunner and callbackTask are required.
     */
    @NotNull
    OrderAddressItem createShippingEstimate(@NotNull String title, String trackingCode, String carrier,
            @NotNull String subtitle, SerializerHost serializerHost, ActionLambda actionLambda,
            @NotNull TaskRunnerB taskRunner, @NotNull CallbackTask callbackTask, boolean flag);

    /**
     * This createGiftWrap overload takes thirteen arguments and returns a StepSummary. The other
     * overload takes six and returns a LocationPickerItem, so the argument count alone decides
     * which one a call reaches. Giving both the same arity would make calls with null arguments
     * ambiguous.
     */
    @NotNull
    StepSummary createGiftWrap(@NotNull GiftStep giftStep, @NotNull ActionBarContract actionBar,
            @NotNull ChoiceView choiceView, @NotNull VisibilityView visibilityView, @NotNull ItemListView listView,
            @NotNull FieldValidator fieldValidator, @NotNull String text, String text2,
            @NotNull ClickListener clickListener, boolean flag, boolean flag2, @NotNull String text3,
            @NotNull String text4);

    @NotNull
    AccountInfoRow createAccountInfoRow(@NotNull String text, @NotNull String text2);

    /**
     * text and text2 may be null. callback and buttonText are required.
     */
    @NotNull
    VoucherItem createRatingStars(String text, @NotNull String buttonText, String text2, @NotNull Function0 callback,
            boolean flag, @NotNull String text3);

    @NotNull
    MessageItem createLanguageSelector(@NotNull String text, @NotNull UriFactoryTask uriTask);

    @NotNull
    ProductReturnRow createReviewForm(@NotNull String text, @NotNull String title,
            @NotNull SerializerHost serializerHost, @NotNull String text2, @NotNull String text3,
            @NotNull String text4);

    /**
     * The three DrawableSpec arguments follow variant and are told apart only by position.
     */
    @NotNull
    VariantSelectorItem createVariantSelectorItem(@NotNull ProductCard.Variant variant,
            @NotNull DrawableSpec drawableSpec, @NotNull DrawableSpec drawableSpec2,
            @NotNull DrawableSpec drawableSpec3);

    @NotNull
    RegistrationScreen createRegistrationScreen(@NotNull RegistrationViewModel viewModel,
            @NotNull ToggleState toggleState, @NotNull ChoiceOption choiceOption, @NotNull ChoiceOption choiceOption2,
            @NotNull AlertVC alertVC, @NotNull ChoiceOption choiceOption3, @NotNull ChoiceOption choiceOption4,
            @NotNull ChoiceView choiceView, @NotNull ChoiceOption choiceOption5, @NotNull RefreshView refreshView,
            @NotNull ChoiceOption choiceOption6, @NotNull VisibilityView visibilityView,
            @NotNull ChoiceOption choiceOption7, @NotNull ChoiceOption choiceOption8,
            @NotNull ChoiceOption choiceOption9, @NotNull ChoiceView choiceView2, @NotNull ChoiceOption choiceOption10,
            @NotNull ToggleState toggleState2, @NotNull SnackbarModel snackbarModel, @NotNull ToggleState toggleState3,
            @NotNull ChoiceView choiceView3, @NotNull ItemListView listView, @NotNull FieldValidator fieldValidator,
            @NotNull SerializerFactory factory);

    /**
     * disabledText may be null. The other three arguments are required.
     */
    @NotNull
    RadioToggleItem createSearchSuggestions(@NotNull String paramName,
            @NotNull CallbackDispatcher onSuggestionSelected, String disabledText, @NotNull String text);

    @NotNull
    PaymentScreen createPaymentScreen(@NotNull PaymentViewModel viewModel,
            @NotNull PaymentMethodSelector paymentMethodSelector, @NotNull PaymentForm paymentForm,
            @NotNull VisibilityView visibilityView, @NotNull SerializerFactory factory);

    /**
     * text may be null, while the image component is required.
     */
    @NotNull
    KeyValueItem createSizeChart(@NotNull ImageComponentPlaceholder imageComponent, String text);

    /**
     * text2 and text4 may be null. text, text3 and text5 are required.
     */
    @NotNull
    OrderHeaderItem createOrderHeaderItem(@NotNull String text, String text2, @NotNull String text3, String text4,
            @NotNull String text5);

    @NotNull
    ShopTheLookItemVC createWishlistButton(@NotNull ScreenView screenView, @NotNull ChoiceView choiceView,
            @NotNull ImageTapHandler imageTapHandler, @NotNull ShopTheLookSheet.Infos infos);

    /**
     * wishlistStore and wishlistStore2 have the same type, so their order at the call site is the
     * only thing that tells them apart.
     */
    @NotNull
    OrdersScreen createOrdersScreen(@NotNull OrdersViewModel viewModel, @NotNull WishlistStore wishlistStore,
            @NotNull VisibilityView visibilityView, @NotNull WishlistStore wishlistStore2,
            @NotNull UriCallbackTask uriCallbackTask);

    @NotNull
    ReturnTitleItem createReturnTitleItem(@NotNull String text);

    @NotNull
    ReasonItem createDeliveryNotice(@NotNull ChoiceView choiceView, @NotNull String text, @NotNull String text2,
            @NotNull String disabledText, @NotNull SerializerFactory factory, @NotNull String text3,
            boolean isHorizontal, @NotNull String text4);

    @NotNull
    ReturnSubtitleItem createReturnSubtitleItem(@NotNull String text);

    /**
     * productActionHandler, text2 and text3 may be null.
     */
    @NotNull
    CatalogActionItem createCatalogActionItem(@NotNull String text, ProductActionHandler productActionHandler,
            String text2, String text3);

    /**
     * switchedFunction0 and text may be null. labelData is required.
     */
    @NotNull
    ProductLabelItem createBreadcrumb(@NotNull ProductLabel.LabelData labelData, SwitchedFunction0 switchedFunction0,
            String text);

    /**
     * choiceView and choiceView2 are adjacent and share a type, so their order must be kept.
     */
    @NotNull
    QuickShopDelegate createQuickShopDelegate(@NotNull QuickShop quickShop, @NotNull ScreenView screenView,
            @NotNull ChoiceView choiceView, @NotNull ChoiceView choiceView2, @NotNull VisibilityView visibilityView);

    @NotNull
    ReturnMessageItem createReturnMessageItem(@NotNull String text);

    /**
     * transitionHost and transitionHost2 are interchangeable to the compiler, so keep their order.
     */
    @NotNull
    ShopFragment createFooter(@NotNull ProductList productList, @NotNull ActionBarContract actionBar,
            @NotNull TransitionHost transitionHost, @NotNull TransitionHost transitionHost2,
            @NotNull VisibilityView visibilityView, @NotNull OptionsView optionsView);

    @NotNull
    ToolbarScreen createHeroSlider(@NotNull SelectCountryViewModel selectCountryViewModel,
            @NotNull ActionBarContract actionBar, @NotNull AlertVC alertVC, @NotNull ChoiceView choiceView,
            @NotNull VisibilityView visibilityView, @NotNull FieldValidator fieldValidator);

    /**
     * This takes no arguments. The result is never null.
     */
    @NotNull
    OptinHeaderItem createOptinHeaderItem();

    @NotNull
    ReturnInfoItem createReturnInfoItem(@NotNull String text);

    @NotNull
    BasketTitleItem createBasketTitleItem(@NotNull String text);

    /**
     * text2 may be null.
     */
    @NotNull
    ProductOptionsItem createGalleryThumbnails(@NotNull ItemListView listView, @NotNull String text, String text2);

    @NotNull
    SelectCountryScreenFactory createFabricSwatchSet(@NotNull AccountViewModel accountViewModel,
            @NotNull ActionBarContract actionBar, @NotNull PopupScreenVC popupScreenVC,
            @NotNull StateHolder stateHolder);

    /**
     * fieldValidator and fieldValidator2 are bound by position only.
     */
    @NotNull
    ContactScreen createProductTabs(@NotNull ContactsPage contactsPage, @NotNull ActionBarContract actionBar,
            @NotNull FieldValidator fieldValidator, @NotNull FieldValidator fieldValidator2);

    /**
     * This takes no arguments. The result is never null.
     */
    @NotNull
    DividerItem createDividerItem();

    @NotNull
    UpdateMessageScreen createReviewStars(@NotNull ScreenModelWithState screenModelWithState,
            @NotNull FieldValidator fieldValidator, @NotNull String text);

    @NotNull
    VideoBlockItem createColorPicker(@NotNull FieldValidator fieldValidator, @NotNull ChoiceHolder choiceHolder,
            @NotNull VideoPlayerControl videoPlayerControl, @NotNull String text, String text2,
            @NotNull ImageTapHandler imageTapHandler, @NotNull String text3);

    /**
     * The two FieldValidator arguments are positional. action must not be null.
     */
    @NotNull
    ReturnCancelDialog createReturnCancelDialog(@NotNull ValidationFooter validationFooter,
            @NotNull FieldValidator fieldValidator, @NotNull FieldValidator fieldValidator2,
            @NotNull Function0 action);

    /**
     * value is a primitive char, so it can never be null.
     */
    @NotNull
    SymbolItem createSymbolItem(char value, @NotNull UriFactoryTask uriFactoryTask);

    @NotNull
    IconButtonItem createIconButtonItem(@NotNull FieldValidator fieldValidator, @NotNull DrawableSpec drawableSpec);

    @NotNull
    ShopSheetScreen createShopSheetScreen(@NotNull ShopSheetViewModel viewModel, @NotNull ScreenView screenView,
            @NotNull VisibilityView visibilityView, @NotNull String text, @NotNull ImageTapHandler imageTapHandler,
            @NotNull String text2);

    @NotNull
    ProductDetailScreen createProductDetailScreen(@NotNull ProductDetailViewModel productDetailViewModel,
            @NotNull ScreenView screenView, @NotNull ScreenView screenView2, @NotNull PopupScreenVC popupScreenVC,
            @NotNull SelectionState selectionState, @NotNull ChoiceView choiceView, @NotNull ChoiceView choiceView2,
            @NotNull ItemListView listView, @NotNull ScreenStateHolder stateHolder, @NotNull ToggleView toggleView,
            @NotNull VisibilityView visibilityView, @NotNull TransitionHost transitionHost,
            @NotNull TransitionHost transitionHost2, @NotNull TransitionHost transitionHost3,
            @NotNull CheckoutView checkoutView, @NotNull CheckoutView checkoutView2,
            @NotNull CheckoutView checkoutView3, @NotNull CheckoutView checkoutView4,
            @NotNull FieldValidator fieldValidator, @NotNull ContentRenderer contentRenderer,
            @NotNull CartLookup cartLookup, @NotNull ActionLambda actionLambda, @NotNull ActionRunner actionRunner,
            @NotNull FilterSheet.FilterInfos filterInfos, boolean flag);

    @NotNull
    OverviewItem createOverviewItem(@NotNull SerializerHost serializerHost, @NotNull StepperState stepperState);

    @NotNull
    ColorSwatchItem createColorSwatchItem(@NotNull SwatchPicker.SwatchItem swatchItem,
            @NotNull ActionCallback actionCallback, boolean flag);

    @NotNull
    ValidationMessageItem createValidationMessageItem(@NotNull FieldValidator fieldValidator);

    @NotNull
    OptinFormItem createOptinFormItem(@NotNull FieldValidator fieldValidator);

    @NotNull
    GiftCardScreen createGiftCardScreen(@NotNull ECardScreen eCardScreen, @NotNull ScreenView screenView,
            @NotNull AlertVC alertVC, @NotNull ChoiceView choiceView, @NotNull ChoiceOption choiceOption,
            @NotNull LabelView labelView, @NotNull ChoiceOption choiceOption2, @NotNull ChoiceOption choiceOption3,
            @NotNull ChoiceOption choiceOption4, @NotNull ChoiceOption choiceOption5,
            @NotNull ChoiceOption choiceOption6, @NotNull ChoiceOption choiceOption7,
            @NotNull VisibilityView visibilityView, @NotNull ChoiceOption choiceOption8, ImageTapHandler tapHandler,
            @NotNull PriceUpdateAction priceUpdateAction, @NotNull ScreenInitAction screenInitAction);

    @NotNull
    WebContentScreen createWebContentScreen(@NotNull WebContentViewModel viewModel,
            @NotNull ViewModelAction viewModelAction, @NotNull ActionLambda actionLambda, @NotNull String text);

    @NotNull
    CheckoutLinkItem createCheckoutLinkItem(String text, String text2, @NotNull String text3,
            @NotNull Function0 action);

    /**
     * fieldValidator and fieldValidator2 are separated by tunnelCallback, and each must stay in
     * its slot.
     */
    @NotNull
    GivingSection createGivingSection(@NotNull FieldValidator fieldValidator, @NotNull TunnelCallback tunnelCallback,
            @NotNull FieldValidator fieldValidator2, @NotNull SymbolSpec symbolSpec,
            @NotNull DispatchCallback dispatchCallback, boolean flag);

    @NotNull
    CustomisationTitleItem createCustomisationTitleItem(@NotNull String text);

    @NotNull
    ReturnStepsItem createReturnStepsItem(@NotNull ArrayList items);

    /**
     * text, text2 and text3 may all be null. isVertical is a primitive.
     */
    @NotNull
    InfoItem createInfoItem(String text, String text2, String text3, boolean isVertical);

    @NotNull
    MessageInACommandPresenter createMessageInACommandPresenter(@NotNull CallbackTask callbackTask,
            @NotNull String text, @NotNull String text2);

    @NotNull
    ConnectButtonDelegate createConnectButtonDelegate(@NotNull ImageTapHandler imageTapHandler);

    @NotNull
    ProductsSection createProductsSection(@NotNull TransitionHost transitionHost, @NotNull String text,
            @NotNull Function0 action, @NotNull String text2);

    @NotNull
    ProfileScreen createProfileScreen(@NotNull ProfileViewModel viewModel, @NotNull TransitionHost transitionHost,
            @NotNull VisibilityView visibilityView, @NotNull FieldValidator fieldValidator,
            @NotNull ActionLambda actionLambda, @NotNull EventTracker eventTracker);

    @NotNull
    BooleanSwitchItem createBooleanSwitchItem(@NotNull ItemClickAction itemClickAction, @NotNull String text);

    @NotNull
    ListItem createListItem(@NotNull TransitionHost transitionHost);

    @NotNull
    AccountMenuScreen createAccountMenuScreen(@NotNull OrderDetailsViewModel orderDetailsViewModel,
            @NotNull ActionBarContract actionBar, @NotNull AlertVC alertVC, @NotNull TransitionHost transitionHost,
            @NotNull VisibilityView visibilityView, @NotNull FieldValidator fieldValidator);

    @NotNull
    TopBar createTopBar(DrawableSpec drawableSpec, Function0 action, Function0 action2,
            ActionBarContract.Button2 button, @NotNull String text);

    @NotNull
    ReturnsScreen2 createReturnsScreen2(@NotNull CreateReturnViewModel createReturnViewModel,
            @NotNull ActionBarContract actionBar, @NotNull VisibilityView visibilityView,
            @NotNull StateHolder stateHolder, @NotNull StepperDelegate stepperDelegate);

    @NotNull
    ProductItem createProductItem(@NotNull String text, @NotNull String text2, @NotNull String text3,
            @NotNull String text4, @NotNull ArrayList items);

    @NotNull
    IconLabelComponent createIconLabelComponent(@NotNull DrawableSpec drawableSpec, @NotNull String text, String alt,
            @NotNull Function0 action);

    @NotNull
    ActionBarPagerPage createActionBarPagerPage(@NotNull ConnectedConfigModel connectedConfigModel,
            @NotNull ActionBarContract actionBar, @NotNull TabHost tabHost);

    @NotNull
    LabelPriceItem createLabelPriceItem(@NotNull String text, @NotNull Function0 action);

    @NotNull
    WishListButtonScreen createWishListButtonScreen(ActionDispatcher actionDispatcher);

    @NotNull
    OptinChoiceItem createOptinChoiceItem(@NotNull FieldValidator fieldValidator, @NotNull ChoiceOption choiceOption);

    @NotNull
    TextRow createTextRow(@NotNull String text);

    /**
     * drawableSpec may be null, while listView, factory and text are required.
     */
    @NotNull
    ReturnOptionItem createReturnOptionItem(@NotNull ItemListView listView, DrawableSpec drawableSpec,
            @NotNull SerializerFactory factory, @NotNull String text, boolean flag);

    /**
     * The two leading ChoiceOption arguments are positional. drawableSpec, the last argument, may
     * be null.
     */
    @NotNull
    MessageInACommandVc createMessageInACommandVc(@NotNull ChoiceOption choiceOption,
            @NotNull ChoiceOption choiceOption2, @NotNull SerializerFactory factory,
            @NotNull CallbackTask callbackTask, @NotNull ClickListener clickListener, DrawableSpec drawableSpec);

    @NotNull
    ReturnsScreen3 createReturnsScreen3(@NotNull ReturnsHomeScreen returnsHomeScreen,
            @NotNull ActionBarContract actionBar, @NotNull TransitionHost transitionHost);

    @NotNull
    SelectorItem createSelectorItem(@NotNull SelectorConfig selectorConfig, @NotNull SelectionState selectionState);

    @NotNull
    ContactTitleItem createContactTitleItem(@NotNull String text);

    @NotNull
    CreditRow createCreditRow(@NotNull String itemLabel, @NotNull String filter, @NotNull String type, boolean flag,
            @NotNull String text, boolean flag2);

    @NotNull
    ContactToggleItem createContactToggleItem(boolean flag, @NotNull Function0 action);

    @NotNull
    AddressRow createAddressRow(@NotNull String text, @NotNull String text2, @NotNull String text3,
            @NotNull WebCallbackAction webCallbackAction, @NotNull SwitchedFunction0 switchedFunction0,
            @NotNull String text4);

    @NotNull
    ToolbarSheet createToolbarSheet(@NotNull String text, @NotNull CallbackTask callbackTask, boolean flag);

    /**
     * text, iconName and text2 may be null. returnsHeaderSpec is required.
     */
    @NotNull
    ReturnsHeaderItem createReturnsHeaderItem(@NotNull ReturnsHeaderSpec returnsHeaderSpec, String text,
            String iconName, String text2);

    @NotNull
    ProductImageItem createProductImageItem(@NotNull ItemListView listView);

    @NotNull
    AccountSectionItem createAccountSectionItem(@NotNull SerializerFactory factory);

    /**
     * Four raw ArrayLists (items to items4) are positional and unchecked in element type. text3 is
     * the only argument that may be null.
     */
    @NotNull
    EcardItem createEcardItem(@NotNull ArrayList items, @NotNull ArrayList items2, @NotNull String text,
            @NotNull ArrayList items3, @NotNull WebCallbackAction webCallbackAction, @NotNull String text2,
            @NotNull ArrayList items4, String text3);

    /**
     * imageUrl and action may be null. contentDescription is required.
     */
    @NotNull
    ImageTitleItem createImageTitleItem(@NotNull ItemListView listView, String imageUrl, Function0 action,
            @NotNull String contentDescription);

    @NotNull
    VariantTitleFormatter createVariantTitleFormatter(@NotNull FieldValidator fieldValidator);

    @NotNull
    PromoCodesScreen createPromoCodesScreen(@NotNull Basket basket, @NotNull ActionBarContract actionBar,
            @NotNull AlertVC alertVC, @NotNull PopupScreenVC popupScreenVC, @NotNull FieldValidator fieldValidator,
            @NotNull TransitionHost transitionHost, @NotNull VisibilityView visibilityView,
            @NotNull SnackbarModel snackbarModel, @NotNull ViewModelAction viewModelAction);

    @NotNull
    WebPageFragment createWebPageFragment(@NotNull BaseScreen baseScreen, @NotNull ActionBarContract actionBar,
            @NotNull VisibilityView visibilityView, @NotNull WebViewBridge webViewBridge,
            ActionDispatcher actionDispatcher);

    @NotNull
    CheckoutNavigationItem createCheckoutNavigationItem(@NotNull TransitionHost transitionHost);

    @NotNull
    ComboItem createComboItem(@NotNull ChoiceView choiceView, @NotNull String text);

    @NotNull
    CaptionItem createCaptionItem(@NotNull String text);

    @NotNull
    DelegatingAction createDelegatingAction(@NotNull Function0 action);

    @NotNull
    AccountDetailsScreen createAccountDetailsScreen(@NotNull AccountDetailsViewModel viewModel,
            @NotNull TransitionHost transitionHost, @NotNull VisibilityView visibilityView);

    /**
     * text, customization, text4 and text5 may be null. delivery and stock, which are nested
     * BasketLine types, are required.
     */
    @NotNull
    BasketLineItem createBasketLineItem(String text, BasketLine.Customization2 customization, @NotNull String text2,
            @NotNull ArticleTapHandler articleTapHandler, @NotNull BasketLine.Delivery delivery,
            @NotNull String text3, @NotNull BasketLine.Stock stock, boolean flag, String text4, String text5);

    /**
     * This takes no arguments. The result is never null.
     */
    @NotNull
    TitleSection createTitleSection();

    /**
     * text2 may be null. The other three arguments are required.
     */
    @NotNull
    ReturnActionItem createReturnActionItem(@NotNull String text, @NotNull ProductActionHandler productActionHandler,
            String text2, @NotNull String text3);

    /**
     * flag sits between visibilityView and tapHandler. All the reference arguments are required.
     */
    @NotNull
    ConnectionScreenImpl createConnectionScreenImpl(@NotNull ConnectionScreen connectionScreen,
            @NotNull VisibilityView visibilityView, boolean flag, @NotNull ImageTapHandler tapHandler,
            @NotNull UriFactoryTask uriFactoryTask, @NotNull SerializerFactory factory);

    @NotNull
    StepperItem createStepperItem(@NotNull ItemListView listView);

    @NotNull
    NoMeanMessageItem createNoMeanMessageItem(@NotNull PaymentMethods paymentMethods,
            @NotNull ActionBarContract actionBar, @NotNull AlertVC alertVC, @NotNull TransitionHost transitionHost,
            @NotNull VisibilityView visibilityView, @NotNull CartLookup cartLookup);

    @NotNull
    CheckboxOptionItem createCheckboxOptionItem(@NotNull String text, @NotNull SerializerFactory factory,
            boolean flag);

    /**
     * This takes no arguments and still returns a non-null EmptyBasketItem.
     */
    @NotNull
    EmptyBasketItem empty();

    @NotNull
    NoticeItem createNoticeItem(@NotNull String text);

    /**
     * Three FieldValidator arguments in a row are bound by position only, so a swapped pair still
     * compiles.
     */
    @NotNull
    SupportDelegate createSupportDelegate(@NotNull AccountFormViewModel accountFormViewModel,
            @NotNull ActionBarContract actionBar, @NotNull FieldValidator fieldValidator,
            @NotNull FieldValidator fieldValidator2, @NotNull FieldValidator fieldValidator3);

    /**
     * fullName, text, phone, action and text3 may be null. text2 is required, and the two booleans
     * are primitives.
     */
    @NotNull
    AddressItem createAddressItem(boolean flag, String fullName, String text, String phone, @NotNull String text2,
            Function0 action, boolean flag2, String text3);

    @NotNull
    InputFieldItem createInputFieldItem(@NotNull FieldValidator fieldValidator);

    @NotNull
    SheetScreen createSheetScreen(@NotNull ReturnDetailModel returnDetailModel, @NotNull ActionBarContract actionBar,
            @NotNull PopupScreenVC popupScreenVC, @NotNull ItemListView listView,
            @NotNull VisibilityView visibilityView);

    @NotNull
    CustomisationLinkItem createCustomisationLinkItem(@NotNull String text, @NotNull UriFactoryTask uriFactoryTask);

    @NotNull
    TitleRowItem createTitleRowItem(@NotNull String text);

    @NotNull
    ReturnLabelScreen createReturnLabelScreen(@NotNull ReturnLabelViewModel viewModel,
            @NotNull TransitionHost transitionHost, @NotNull FieldValidator fieldValidator);

    @NotNull
    TextRowFactory createTextRowFactory(ColorResSpec colorResSpec);

    @NotNull
    HeadlineItem createHeadlineItem(@NotNull String text);

    /**
     * choiceOption and choiceOption2 are adjacent and positional.
     */
    @NotNull
    CreditsFormScreen createCreditsFormScreen(@NotNull CreditsFormViewModel viewModel, @NotNull AlertVC alertVC,
            @NotNull ChoiceOption choiceOption, @NotNull ChoiceOption choiceOption2,
            @NotNull VisibilityView visibilityView, @NotNull FieldValidator fieldValidator);

    @NotNull
    HomeScreen createHomeScreen(@NotNull ProductCustomizationLabel customizationLabel, @NotNull ToggleView toggleView,
            @NotNull VisibilityView visibilityView, @NotNull TransitionHost transitionHost,
            @NotNull ShopScreenView shopScreenView, @NotNull OptionsView optionsView);

    @NotNull
    FilterStateItem createFilterStateItem(@NotNull ChoiceHolder choiceHolder, @NotNull ChoiceGroup choiceGroup,
            boolean flag, @NotNull ShopScreenView.ScreenState.WaitingState waitingState);

    /**
     * text, text2 and text3 may be null.
     */
    @NotNull
    BasketProductRow createBasketProductRow(@NotNull ChoiceView choiceView, String text,
            @NotNull ImageTapHandler imageTapHandler, @NotNull SerializerFactory factory, String text2, String text3);

    @NotNull
    CustomizePreviewItem createCustomizePreviewItem(@NotNull ItemListView listView, @NotNull String filter);

    /**
     * text may be null.
     */
    @NotNull
    PackagingOptionItem createPackagingOptionItem(String text);

    @NotNull
    CtaTextBlockType createCtaTextBlockType(@NotNull FieldValidator fieldValidator,
            @NotNull ChoiceHolder choiceHolder, @NotNull VideoPlayerControl videoPlayerControl, boolean flag,
            String text, String text2, String text3, boolean flag2, @NotNull ConnectionLambda connectionLambda,
            @NotNull ViewModelAction viewModelAction, String text4, String text5);

    @NotNull
    ActionChipItem createActionChipItem(@NotNull String text, @NotNull ActionCallback actionCallback, boolean flag);

    /**
     * flag sits between visibilityView and uriCallbackTask. All reference arguments are required.
     */
    @NotNull
    DeliveryAddressScreen createDeliveryAddressScreen(@NotNull DeliveryAddressViewModel viewModel,
            @NotNull ActionBarContract actionBar, @NotNull FieldValidator fieldValidator,
            @NotNull TransitionHost transitionHost, @NotNull VisibilityView visibilityView, boolean flag,
            @NotNull UriCallbackTask uriCallbackTask);

    @NotNull
    ActionLinkItem createActionLinkItem(@NotNull String text, @NotNull ActionHandler actionHandler,
            @NotNull String text2);

    @NotNull
    ReturnImageItem createReturnImageItem(@NotNull ItemListView listView, @NotNull String text);

    /**
     * text2 may be null.
     */
    @NotNull
    ReturnLinkItem createReturnLinkItem(@NotNull String text, @NotNull NavigationTarget navigationTarget,
            String text2);

    @NotNull
    BasketNavigationItem createBasketNavigationItem(@NotNull TransitionHost transitionHost);

    @NotNull
    OrderEntryRow createOrderEntryRow(@NotNull OrderEntry orderEntry);

    @NotNull
    ErrorMessageItem createErrorMessageItem(@NotNull FieldValidator fieldValidator);

    @NotNull
    ConnectionPage createConnectionPage(@NotNull ConnectionWeb connectionWeb, @NotNull VisibilityView visibilityView,
            @NotNull WebViewBridge webViewBridge);

    @NotNull
    PaymentCardItem2 createPaymentCardItem(@NotNull String cardTitle, @NotNull String cardIcon,
            @NotNull ArticleTapHandler articleTapHandler, @NotNull String text, @NotNull String cardId);

    @NotNull
    CreditsScreen createCreditsScreen(@NotNull CreditsViewModel viewModel, @NotNull ActionBarContract actionBar,
            @NotNull CreditsListener creditsListener);

    @NotNull
    OrderListProxy createOrderListProxy(@NotNull CreateReturnSelectOrderViewModel createReturnSelectOrderViewModel,
            @NotNull TransitionHost transitionHost);

    /**
     * This takes no arguments. The result is never null.
     */
    @NotNull
    ListPage createListPage();

    @NotNull
    StepItem createStepItem(@NotNull ItemListView listView, boolean flag, String text, @NotNull String text2,
            @NotNull String text3);

    @NotNull
    CustomisationBox createCustomisationBox(@NotNull ItemListView listView);

    @NotNull
    OptinNotificationsScreen createOptinNotificationsScreen(
            @NotNull OptinNotificationsViewModel optinNotificationsViewModel, @NotNull ActionRunner actionRunner,
            @NotNull CartLookup cartLookup, @NotNull String text);

    /**
     * imageUrl, link and offerId may be null. price, title, text and text2 must not be, and the
     * three required Strings after offerId are bound only by position.
     */
    @NotNull
    WishListProductItem createWishListProductItem(@NotNull ScreenView screenView, @NotNull String price,
            String imageUrl, @NotNull String title, String link, @NotNull ActionCallback actionCallback,
            @NotNull NavigationTarget navigationTarget, @NotNull ProductOptions productOptions, String offerId,
            @NotNull String text, @NotNull String text2);

    @NotNull
    ShippingScreen createShippingScreen(@NotNull ShippingViewModel viewModel, @NotNull ActionBarContract actionBar,
            @NotNull TransitionHost transitionHost, @NotNull VisibilityView visibilityView);

    @NotNull
    ConfirmationScreen createConfirmationScreen(@NotNull ConfirmationViewModel viewModel,
            @NotNull TransitionHost transitionHost, @NotNull VisibilityView visibilityView,
            @NotNull ActionRunner actionRunner, @NotNull ActionLambda actionLambda);

    /**
     * value is a primitive int. The signature places no bound on its range.
     */
    @NotNull
    ReturnStatusItem createReturnStatusItem(boolean flag, @NotNull ReturnMode returnMode,
            @NotNull ReturnStatus returnStatus, int value, @NotNull String text);

    @NotNull
    WishlistScreen2 createWishlistScreen(@NotNull UserInfoPlaceholder userInfo, @NotNull ActionBarContract actionBar,
            @NotNull AlertVC alertVC, @NotNull TransitionHost transitionHost, @NotNull VisibilityView visibilityView,
            @NotNull UriCallbackTask uriCallbackTask);

    @NotNull
    PageScreen createPageScreen(@NotNull WishListPresenter wishListPresenter, @NotNull ActionBarContract actionBar,
            @NotNull PopupScreenVC popupScreenVC, @NotNull TransitionHost transitionHost,
            @NotNull VisibilityView visibilityView, @NotNull SerializerFactory factory);

    @NotNull
    ToggleItemDelegate createToggleItemDelegate(@NotNull ToggleState toggleState);

    @NotNull
    ReturnDetailRow createReturnDetailRow(@NotNull String text, @NotNull String text2);

    @NotNull
    FilterScreen createFilterScreen(@NotNull FilterPresenter filterPresenter, @NotNull TransitionHost transitionHost,
            @NotNull FieldValidator fieldValidator, @NotNull ViewModelAction viewModelAction,
            @NotNull ActionLambda actionLambda);

    /**
     * This takes no arguments. The result is never null.
     */
    @NotNull
    LabelItem createLabelItem();

    @NotNull
    ContactFieldItem createContactFieldItem(@NotNull FieldValidator fieldValidator);

    @NotNull
    ItemsPopinScreen createItemsPopinScreen(@NotNull ItemsPopinVc itemsPopinVc, @NotNull TransitionHost transitionHost,
            @NotNull ViewModelAction viewModelAction);

    @NotNull
    AccountTabsPage createAccountTabsPage(@NotNull AccountConnectedScreen accountConnectedScreen,
            @NotNull TabHost tabHost);

    /**
     * The seven MenuEntry arguments are positional, and the compiler cannot detect one swapped
     * with another. The raw ArrayList leaves the element type unchecked at compile time, so a
     * wrong element type only shows up where the elements are read.
     */
    @NotNull
    AccountHomeScreen createAccountHomeScreen(@NotNull AccountHomeViewModel viewModel,
            @NotNull ActionBarContract actionBar, @NotNull VisibilityView visibilityView, @NotNull MenuEntry menuEntry,
            @NotNull MenuEntry menuEntry2, @NotNull MenuEntry menuEntry3, @NotNull MenuEntry menuEntry4,
            @NotNull MenuEntry menuEntry5, @NotNull MenuEntry menuEntry6, @NotNull MenuEntry menuEntry7,
            @NotNull FieldValidator fieldValidator, @NotNull ArrayList items, boolean flag);

    /**
     * text may be null. text2 and returnsViewModel are required.
     */
    @NotNull
    ScreenMessageItem createScreenMessageItem(String text, @NotNull String text2,
            @NotNull ReturnsViewModelPlaceholder returnsViewModel);

    @NotNull
    AddressesScreen createAddressesScreen(@NotNull AddressesViewModel addressesViewModel,
            @NotNull ActionBarContract actionBar, @NotNull AlertVC alertVC, @NotNull FieldValidator fieldValidator,
            @NotNull TransitionHost transitionHost, @NotNull VisibilityView visibilityView,
            @NotNull GiftListView giftListView, @NotNull ActionLambda actionLambda);

    @NotNull
    ShopNavigationItem createShopNavigationItem(@NotNull TransitionHost transitionHost, @NotNull String text);

    /**
     * This takes no arguments. The result is never null.
     */
    @NotNull
    LabelItemDelegate createLabelItemDelegate();

    /**
     * The two FieldValidator arguments come before transitionHost and are bound by position.
     */
    @NotNull
    ReturnRefundScreen createReturnRefundScreen(@NotNull ReturnRefundViewModel viewModel,
            @NotNull FieldValidator fieldValidator, @NotNull FieldValidator fieldValidator2,
            @NotNull TransitionHost transitionHost);

    @NotNull
    OrderSummaryPlaceholder createOrderSummaryPlaceholder(@NotNull ArrayList items);

    @NotNull
    CustomerServiceItem createCustomerServiceItem(@NotNull TunnelCallback tunnelCallback, @NotNull String text,
            boolean flag, @NotNull ClickListener clickListener, @NotNull ActionLambda actionLambda,
            @NotNull ViewModelAction viewModelAction, boolean flag2, @NotNull String text2, boolean flag3);

    /**
     * This takes no arguments. The result is never null.
     */
    @NotNull
    CreditsEmptyItem createCreditsEmptyItem();

    /**
     * drawableSpec may be null, while colorResSpec is required.
     */
    @NotNull
    CenterTextItem createCenterTextItem(@NotNull String text, @NotNull UriCallbackTask uriCallbackTask, boolean flag,
            DrawableSpec drawableSpec, @NotNull ColorResSpec colorResSpec);

    /**
     * Six of the seven String or boolean values after fieldValidator accept null. Only
     * fieldValidator itself is required.
     */
    @NotNull
    FeedCardItem createFeedCardItem(@NotNull FieldValidator fieldValidator, String text, String text2, String text3,
            boolean flag, String text4, String text5, String text6);

    @NotNull
    OptionContent createOptionContent(@NotNull ReturnsViewModelPlaceholder returnsViewModel, @NotNull String text);

    /**
     * action is a Kotlin Function1 and must not be null.
     */
    @NotNull
    HtmlTextRow createHtmlTextRow(@NotNull String text, @NotNull Function1 action);

    /**
     * actionFunction may be null, while messageView is required.
     */
    @NotNull
    ExpandableHeaderItem createExpandableHeaderItem(@NotNull MessageView messageView, ActionFunction actionFunction,
            boolean flag);

    /**
     * text may be null.
     */
    @NotNull
    ImageItem createImageItem(String text);

    @NotNull
    ReturnConfirmationScreen createReturnConfirmationScreen(@NotNull ReturnConfirmationViewModel viewModel,
            @NotNull StateHolder stateHolder);

    @NotNull
    CatalogTextItem createCatalogTextItem(String text, String text2, String text3);

    /**
     * The two ChoiceView arguments are adjacent and bound by position.
     */
    @NotNull
    LegacyPresenter createLegacyPresenter(@NotNull ScreenView screenView, @NotNull ChoiceView choiceView,
            @NotNull ChoiceView choiceView2, @NotNull ViewModelAction viewModelAction,
            @NotNull ProductInfoSheet.ProductInfos productInfos);

    /**
     * Everything after fieldValidator may be null, including drawableSpec.
     */
    @NotNull
    FeedBannerItem createFeedBannerItem(@NotNull FieldValidator fieldValidator, String text,
            DrawableSpec drawableSpec, String text2, String text3, String text4);

    /**
     * value is a boxed Boolean that may be null, while checked is a primitive that always holds
     * true or false. drawableSpec may also be null.
     */
    @NotNull
    ToggleItem createToggleItem(@NotNull ItemListView listView, @NotNull String text, @NotNull Function0 action,
            Boolean value, boolean checked, DrawableSpec drawableSpec);

    @NotNull
    CheckoutImageItem createCheckoutImageItem(@NotNull ItemListView listView);

    /**
     * drawableSpec may be null. text is required.
     */
    @NotNull
    IconLabelItem createIconLabelItem(DrawableSpec drawableSpec, @NotNull String text);

    @NotNull
    ReturnProductImageItem createReturnProductImageItem(@NotNull ItemListView listView);

    @NotNull
    WishlistCartItem createWishlistCartItem(@NotNull CartLookup cartLookup);

    /**
     * text2, text3 and text5 may be null. drawableSpec, text, text4, action and action2 are
     * required, and the two actions share a type, so their order matters.
     */
    @NotNull
    WishlistActionItem createWishlistActionItem(boolean flag, @NotNull DrawableSpec drawableSpec, @NotNull String text,
            String text2, @NotNull Function0 action, @NotNull Function0 action2, String text3, @NotNull String text4,
            String text5);

    /**
     * text3, tracking and text7 may be null. The six required Strings are told apart only by
     * position.
     */
    @NotNull
    OrderSummaryItem createOrderSummaryItem(@NotNull String text, @NotNull String text2, String text3,
            @NotNull String text4, @NotNull String text5, @NotNull ClickListener clickListener,
            @NotNull String text6, TrackingView.TrackingItemContainer.Tracking2 tracking, String text7);

    @NotNull
    DatesLabelItem createDatesLabelItem(@NotNull String text);

    @NotNull
    AccountEditScreen createNameForm(@NotNull PersonalInfosViewModel personalInfosViewModel,
            @NotNull ActionBarContract actionBar, @NotNull AlertVC alertVC, @NotNull ChoiceOption choiceOption,
            @NotNull RefreshView refreshView, @NotNull VisibilityView visibilityView,
            @NotNull ChoiceOption choiceOption2, @NotNull ChoiceView choiceView, @NotNull ChoiceOption choiceOption3,
            @NotNull ChoiceOption choiceOption4, @NotNull ImageTapHandler imageTapHandler,
            @NotNull SerializerFactory factory, @NotNull CallbackTask callbackTask,
            @NotNull OwnerTaskRunner ownerTaskRunner);

    /**
     * Both arguments are FieldValidator, so their order is the only thing that separates them.
     */
    @NotNull
    CustomisationInputItem createCustomisationInputItem(@NotNull FieldValidator fieldValidator,
            @NotNull FieldValidator fieldValidator2);

    /**
     * text2, text3 and text5 may be null. dispatchingAction is required.
     */
    @NotNull
    BasketProductItem createBasketProductItem(@NotNull String text, String text2,
            @NotNull DispatchingAction dispatchingAction, String text3, @NotNull String text4, String text5);

    /**
     * This has the same positional shape as createEcardItem without the WebCallbackAction. The
     * four raw ArrayLists must keep their order, and only text3 may be null.
     */
    @NotNull
    AccountEcardItem createAccountEcardItem(@NotNull ArrayList items, @NotNull ArrayList items2, @NotNull String text,
            @NotNull ArrayList items3, @NotNull String text2, @NotNull ArrayList items4, String text3);

    @NotNull
    ContactLabelItem createContactLabelItem(@NotNull String text);

    @NotNull
    ShopLinkItem createShopLinkItem(@NotNull String text, @NotNull WebCallbackAction webCallbackAction);

    @NotNull
    OptinNotificationsProxy createOptinNotificationsProxy(@NotNull String text);

    @NotNull
    CatalogTitleItem createCatalogTitleItem(@NotNull String text);

    @NotNull
    PairRowDelegate createPairRowDelegate(@NotNull PairRow pairRow, @NotNull ItemListView listView);

    @NotNull
    BeNotifiedItem createBeNotifiedItem(@NotNull UriFactoryTask navigateToUri);

    /**
     * text may be null. filterOption and action are required.
     */
    @NotNull
    CategoryItem createCategoryItem(String text, @NotNull String filterOption, @NotNull Function0 action);

    @NotNull
    CrossSellItemVc createCrossSellItemVc(@NotNull ScreenView screenView, @NotNull ChoiceView choiceView,
            @NotNull CallbackTask callbackTask, @NotNull CrossSellSheet.Infos infos);

    /**
     * text, action and title may be null. text2 is required.
     */
    @NotNull
    DeliveryModeItem createDeliveryModeItem(String text, boolean isDeliveryZone, @NotNull String text2,
            Function0 action, boolean isChecked, String title);

    /**
     * This takes no arguments. The result is never null.
     */
    @NotNull
    AccountFooterItem createAccountFooterItem();

    @NotNull
    AccountScreen createAccountScreen(@NotNull AddressesScreenPlaceholder addressesScreen,
            @NotNull ActionBarContract actionBar, @NotNull AlertVC alertVC, @NotNull TransitionHost transitionHost,
            @NotNull VisibilityView visibilityView);
}
