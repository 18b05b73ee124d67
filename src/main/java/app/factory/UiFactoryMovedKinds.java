// The declarations of UiFactory that were moved out of it with their implementations (UiComponentFactoryMovedKinds.kt), as they stood.
// Left out of the build (left-out.txt).
package app.factory;

import org.jetbrains.annotations.NotNull;
import app.account.AccountSettingsListener;
import app.account.AccountSettingsScreen;
import app.account.AddressesListener;
import app.account.CreditsTelemetry;
import app.account.ParametersListener;
import app.account.ParametersScreen;
import app.account.PopupAction;
import app.account.ProductTapAction;
import app.basket.BasketHeaderItem;
import app.basket.CartArticleRow;
import app.blocks.BlockTapHandler;
import app.checkout2.DeliveryStepListener;
import checkout2.OrderSummaryScreen;
import app.common.EmptyList;
import app.components.ParametersRow;
import app.connection.ResumeStateCallback;
import app.feed.CloudinaryImagesDelegate;
import app.feed.VideoBlockType;
import app.feed.VideoCardItem;
import app.optin.OptinNotificationsListener;
import app.optin.OptinNotificationsScreen;
import app.options.OptionChoiceItem;
import app.returns2.PickupAddressScreen;
import app.returns2.RelayInfo;
import app.returns2.RelayItem;
import app.returns2.ReturnProductRow;
import app.ui.PopupVC;
import app.wishlist.CustomItem;
import app.wishlist.ProductCatalogRow;
import app.wishlist.VisibleTrigger;
import app.wishlist.WishListPresenter;
import checkout2.StepDeliveryView;
import com.misavo.screens.account.returns.PickupAddressViewModel;
import delivery.stepper.StepperDelegate;
import screens.shop.ProductCartView;
import screens.shop.ProductList;
import screens.shop.ProductView;
import app.account.AccountPagerListener;
import app.account.OrderModel;
import app.account.OrderSummaryItem;
import app.consent.ConsentCallback;
import app.screens.OptinSmsListener;
import app.screens.OptinSmsPage;
import app.ui.product.PackagingOptionItem;
import app.wishlist.WishListProductItem;
import com.misavo.screens.account.returns.ReturnConfirmationViewModel;
import com.misavo.screens.account.returns.ReturnModeViewModel;
import delivery.stepper.StepperStep;
import screens.shop.CrossSellPopinVC;
import screens.shop.CrossSellProduct;
import screens.shop.ItemsPopinListener;
import screens.shop.VariantProduct;
import app.account.AddressesScreen;
import app.account.ContactAction;
import app.account.OrderAddressItem;
import app.account.PaymentCardItem;
import app.account.PaymentCardsListener;
import app.basket.BasketProductItem;
import app.returns2.CommandNumberItem;
import app.ui.ItemActionListener;
import app.ui.product.CheckboxOptionItem;
import kotlin.jvm.functions.Function1;
import shop.ui.HtmlTextRow;
import app.feed.ResumeStateListener;

public interface UiFactoryMovedKinds {
    @NotNull
    PickupAddressScreen createPickupAddressScreen(@NotNull PickupAddressViewModel visibilityListener, @NotNull TransitionHost list, @NotNull FieldValidator validateBtn);

    /**
     * The icon is nullable, so a header with no icon must still be built. The title comes as an
     * EmptyList, not as a string.
     */
    @NotNull
    BasketHeaderItem createBasketHeaderItem(@Nullable DrawableSpec icon, @NotNull EmptyList titleInitial);

    /**
     * The images arrive as an EmptyList of ids rather than as URLs. The delegate also takes the
     * loader controller and the block-tap handler it reports taps to.
     */
    @NotNull
    CloudinaryImagesDelegate createCloudinaryImagesDelegate(@NotNull VisibilityView loader, @NotNull BlockTapHandler onTapBlock, @NotNull EmptyList imagesCloudinaryIdsInitial);

    /**
     * onTap and popupAction are both nullable, so a row may be built with neither.
     * commandNumberAndPrice and label are raw ArrayList<?>, so the compiler checks nothing about
     * what the implementation reads from them.
     */
    @NotNull
    ReturnProductRow createReturnProductRow(@NotNull PopupVC popup, @NotNull ArrayList<?> commandNumberAndPrice, @NotNull String imageUrl, @NotNull ArrayList<?> label, @Nullable Function0<Unit> onTap, @Nullable PopupAction popupAction);

    /**
     * Java callers pass all twelve arguments by position, so this order is the contract: three
     * controllers, autoPlay, three nullable texts, isMuted, two required callbacks, then the
     * nullable url and thumbnailUrl.
     */
    @NotNull
    VideoCardItem createVideoCardItem(@NotNull FieldValidator cta, @NotNull IconButton soundButton, @NotNull VideoPlayerControl video, boolean autoPlay, @Nullable String title, @Nullable String subtitle, @Nullable String ctaLabel, boolean isMuted, @NotNull ResumeStateCallback onResumeStateChange, @NotNull ViewModelAction onTapVideo, @Nullable String url, @Nullable String thumbnailUrl);

    /**
     * The accept handler is an ActionDispatcher, and its invoke throws IllegalArgumentException
     * for a kind it has no branch for. It must therefore be built with a handled kind or with the
     * plain-block constructor. The decline handler is a different type.
     */
    @NotNull
    OptinNotificationsScreen createOptinNotificationsScreen(@NotNull OptinNotificationsListener visibilityListener, @NotNull ActionDispatcher onTapAccept, @NotNull DispatchAction onTapDecline, @NotNull String title);

    @NotNull
    AccountSettingsScreen createAccountSettingsScreen(@NotNull AccountSettingsListener visibilityListener, @NotNull ActionBarContract actionBar, @NotNull AlertVC alert, @NotNull TransitionHost list, @NotNull VisibilityView loader, @NotNull UriCallbackTask onTapDisconnect);

    /**
     * relayInfo may be null while the presenter argument is required. isSelected fixes whether the
     * item starts selected.
     */
    @NotNull
    RelayItem createRelayItem(@NotNull app.returns2.AddressFormPresenter returnMapRelayItem, @Nullable RelayInfo relayInfo, boolean isSelected);

    @NotNull
    VisibleTrigger createVisibleTrigger(@NotNull DispatchAction onVisible);

    /**
     * Both tap callbacks are required even when imageUrl, subtitle or oldPrice is null. An item
     * with no image still carries an image-tap handler.
     */
    @NotNull
    CustomItem createCustomItem(boolean isSelected, @NotNull DrawableSpec icon, @NotNull String label, @Nullable String imageUrl, @NotNull Function0<Unit> onTapIcon, @NotNull Function0<Unit> onTapImage, @Nullable String subtitle, @NotNull String price, @Nullable String oldPrice);

    /**
     * No arguments are taken, so nothing the returned telemetry object holds comes through this
     * factory.
     */
    @NotNull
    CreditsTelemetry createCreditsTelemetry();

    /**
     * Only name is required. title, subtitle, imageUrl, onTap and link may all be null, and the
     * two booleans give the checked and enabled state.
     */
    @NotNull
    ParametersRow createParametersRow(boolean isChecked, @Nullable String title, @Nullable String subtitle, @Nullable String imageUrl, @NotNull String name, @Nullable Function0<Unit> onTap, boolean isEnabled, @Nullable String link);

    /**
     * The tap argument is a SerializerFactory rather than a function type. Only the label is text.
     */
    @NotNull
    OptionChoiceItem createOptionChoiceItem(@NotNull String label, @NotNull app.serialization.SerializerFactory onTap, boolean isSelected);

    /**
     * No arguments are taken, so the row's content is not supplied through this call.
     */
    @NotNull
    ProductCatalogRow createProductCatalogRow();

    /**
     * Unlike the settings and parameters screens, this one takes no action bar or alert, only the
     * list host and loader.
     */
    @NotNull
    AddressesScreen createAddressesScreen(@NotNull AddressesListener visibilityListener, @NotNull TransitionHost list, @NotNull VisibilityView loader);

    @NotNull
    ParametersScreen createParametersScreen(@NotNull ParametersListener visibilityListener, @NotNull ActionBarContract actionBar, @NotNull AlertVC alert, @NotNull TransitionHost list, @NotNull VisibilityView loader);

    /**
     * The ignore-step task is required even when canIgnore is false. Callers always supply it,
     * whatever the flag.
     */
    @NotNull
    StepDeliveryView createStepDeliveryView(@NotNull DeliveryStepListener visibilityListener, @NotNull ActionBarContract actionBar, @NotNull FieldValidator commandButton, @NotNull TransitionHost list, @NotNull VisibilityView loader, boolean canIgnore, @NotNull UriCallbackTask onTapIgnoreThisStep);

    /**
     * color and size are nullable, while price and label are required strings that are formatted
     * before the call.
     */
    @NotNull
    CartArticleRow createCartArticleRow(@NotNull String label, @Nullable String imageUrl, @NotNull ProductTapAction onTap, @Nullable String color, @NotNull String price, @Nullable String size);

    @NotNull
    app.account.ActionBarPagerPage createAccountPagerScreen(@NotNull AccountPagerListener visibilityListener, @NotNull ActionBarContract actionBar, @NotNull TabsProxy pager);

    /**
     * All three fields may be null, so a category item with no text or image must still be built.
     */
    @NotNull
    CategoryItem createCategoryItem(@Nullable String title, @Nullable String subtitle, @Nullable String imageUrl);

    /**
     * The cross-sell item has a single size dropdown. Its product details arrive once, as
     * infosInitial.
     */
    @NotNull
    screens.shop.CrossSellItemVc createCrossSellItem(@NotNull ScreenView addProductButton, @NotNull DropdownProxy comboSize, @NotNull CallbackTask onImageTap, @NotNull CrossSellProduct.Infos infosInitial);

    @NotNull
    ItemsPopinVc createItemsPopinVc(@NotNull ItemsPopinListener visibilityListener, @NotNull TransitionHost items, @NotNull FieldValidator showAll, @Nullable String subtitle, @NotNull DispatchAction onTapClose, @NotNull String title);

    @NotNull
    OptinSmsPage createOptinSmsPage(@NotNull OptinSmsListener visibilityListener, @NotNull FieldValidator btnContinue, @NotNull VisibilityView loader, @NotNull ConsentCallback communicationConsent, boolean isChecked);

    /**
     * amount, date, nbItems and number arrive as strings, so any formatting happens before this
     * call. title, statusBadge and trackingStatus may be null.
     */
    @NotNull
    OrderSummaryItem createOrderSummaryItem(@NotNull String amount, @NotNull String date, @Nullable String title, @NotNull String nbItems, @NotNull String number, @NotNull ClickListener onTap, @NotNull String status, @Nullable OrderModel.Status.Badge statusBadge, @Nullable String trackingStatus);

    @NotNull
    PackagingOptionItem createPackagingOptionItem(@Nullable String imageUrl, @NotNull String code, @Nullable String description, @NotNull Function0<Unit> onTap, boolean isSelected, @NotNull String type);

    /**
     * The sixteen arguments run in this order: four controllers, three availability flags, the
     * nullable badge, name, nullable image, tap and badge actions, nullable price, then the
     * showWishlist, showCarousel and isLarge flags.
     */
    @NotNull
    ProductCardItem createProductCardItem(@NotNull BottomSheet bottomSheet, @NotNull ImageCarousel carousel, @NotNull SnackBar snackBar, @NotNull WishListButton wishlistButton, boolean isAvailable, boolean isNew, boolean isPreOrder, @Nullable app.product.card.ProductCardItem.Badge badge, @NotNull String name, @Nullable String imageUrl, @Nullable ViewModelAction onTapProduct, @Nullable app.screens.ActionInvoker productBadge, @Nullable String price, boolean showWishlist, boolean showCarousel, boolean isLarge);

    @NotNull
    app.returns2.ReturnsScreen createReturnConfirmationScreen(@NotNull ReturnConfirmationViewModel visibilityListener, @NotNull FieldValidator confirmButton, @NotNull FieldValidator consultButton, @NotNull TransitionHost returnSteps);

    /**
     * Only the view model and a ScreenStack are passed. The same stack type is taken by
     * createReturnsScreen2 and createHomePageScreen.
     */
    @NotNull
    app.tabs.TabScreenProxy createReturnModeScreen(@NotNull ReturnModeViewModel visibilityListener, @NotNull app.pager.ScreenStack stack);

    /**
     * stateInitial is typed as the Idle state, so every search bar this factory builds starts
     * idle.
     */
    @NotNull
    screens.shop.SearchBarScreen createSearchBar(@NotNull IconButton help, @NotNull app.forms.choice.EditTextProxy input, boolean isEnabled, @NotNull screens.shop.SearchBarScreen.State.Idle stateInitial);

    /**
     * The step is passed as stepInitial. The tap goes to a ReturnTapCallback.
     */
    @NotNull
    StepperItemDelegate createStepperItemDelegate(@NotNull serializers.ReturnTapCallback onTap, @NotNull StepperStep stepInitial);

    /**
     * This takes a second dropdown, comboVariant, next to the size dropdown of
     * createCrossSellItem, and it returns CrossSellPopinVC.
     */
    @NotNull
    screens.shop.CrossSellPopinVC createVariantPicker(@NotNull ScreenView addProductButton, @NotNull DropdownProxy comboSize, @NotNull DropdownProxy comboVariant, @NotNull ViewModelAction onImageTap, @NotNull VariantProduct.Infos infosInitial);

    /**
     * color, label, price and size are required, while imageUrl, subtitle and notice may be null.
     * Delete, image and share taps each have their own callback type.
     */
    @NotNull
    WishListProductItem createWishListProductItem(@NotNull ScreenView addToCartButton, @NotNull String color, @Nullable String imageUrl, @NotNull String label, @Nullable String subtitle, @NotNull app.ui.ActionCallback onTapDelete, @NotNull HourTapAction onTapImage, @NotNull app.screens.ActionRunner onTapShare, @Nullable String notice, @NotNull String price, @NotNull String size);

    @NotNull
    ProductOptionsItem createProductOptionsItem();

    /**
     * date may be null, but the command number, the refund mode and the tap callback are required.
     */
    @NotNull
    CommandNumberItem createCommandNumberItem(@NotNull String commandNumber, @NotNull app.wishlist.ActionCallback onCommandTap, @Nullable String date, @NotNull String refundMode);

    /**
     * All five arguments are required, including urlImage, so a card is never built without an
     * image URL.
     */
    @NotNull
    PaymentCardItem createPaymentCardItem(@NotNull String expiration, @NotNull String label, @NotNull ItemActionListener ondelete, @NotNull String ownerName, @NotNull String urlImage);

    /**
     * The link callback is a Kotlin Function1 over String. Java code calls invoke with the link
     * text and must return Unit.INSTANCE.
     */
    @NotNull
    HtmlTextRow createHtmlTextRow(@NotNull String htmlText, @NotNull Function1<? super String, Unit> onClickLink);

    @NotNull
    CheckboxOptionItem createCheckboxOptionItem(@NotNull String label);

    /**
     * imageUrl, customization, color and size may be null. preOrderData and quantity are always
     * required, whatever isAvailable is.
     */
    @NotNull
    BasketProductItem createBasketProductItem(@Nullable String imageUrl, @Nullable BasketProduct.Customization customization, @NotNull String label, @NotNull ItemActionListener onTap, @NotNull BasketProduct.PreOrderData preOrderData, @NotNull String price, @NotNull BasketProduct.Quantity quantity, boolean isAvailable, @Nullable String color, @Nullable String size);

    /**
     * Of the account screens here, this is the only one that takes a pull-to-refresh action.
     */
    @NotNull
    app.account.NoMeanMessageItem createPaymentCardsScreen(@NotNull PaymentCardsListener visibilityListener, @NotNull ActionBarContract actionBar, @NotNull AlertVC alert, @NotNull TransitionHost cardsList, @NotNull VisibilityView loader, @NotNull DispatchAction onPullToRefresh);

    /**
     * The tracking and return taps are nullable, so they can be left out. The contact and see-bill
     * taps are always required. isDelivered is passed with them.
     */
    @NotNull
    OrderAddressItem createOrderAddressItem(@NotNull String addressLine1, @Nullable String addressLine2, @Nullable String addressLine3, @NotNull String headerNbArticles, @Nullable serializers.ReturnTapCallback onTapTracking, @Nullable ActionLambda onTapReturn, @NotNull ContactAction onTapContact, @NotNull CallbackTask onTapSeeBill, boolean isDelivered);

    /**
     * This takes the same video, url, autoPlay and thumbnail inputs as createVideoCardItem, but a
     * ResumeStateListener instead of a ResumeStateCallback. There are no texts, call-to-action or
     * sound button.
     */
    @NotNull
    VideoBlockItem createVideoBlockItem(@NotNull VideoPlayerControl video, @Nullable String url, boolean autoPlay, @NotNull ResumeStateListener onResumeStateChange, @Nullable String thumbnailUrl);

    /**
     * The stepper argument is the delivery.stepper delegate, passed as an already-built object.
     */
    @NotNull
    ReturnsScreen2 createReturnsScreen2(@NotNull CreateReturnViewModel visibilityListener, @NotNull ActionBarContract actionBar, @NotNull VisibilityView loader, @NotNull app.pager.ScreenStack stack, @NotNull delivery.stepper.StepperItemDelegate stepper);

    /**
     * The page content is a ScreenStack, with an action bar and bottom sheet supplied beside it.
     */
    @NotNull
    app.screens.SelectCountryScreenFactory createHomePageScreen(@NotNull app.screens.AccountViewModel visibilityListener, @NotNull ActionBarContract actionBar, @NotNull BottomSheet bottomSheet, @NotNull app.pager.ScreenStack content);
}
