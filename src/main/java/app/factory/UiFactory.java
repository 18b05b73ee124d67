package app.factory;

import app.account.AccountEditScreen;
import app.account.AddressRow;
import app.account.ButtonDelegate;
import app.account.ConnectButtonDelegate;
import app.account.ConversationItem;
import app.account.DatesLabelItem;
import app.account.LabelPriceItem;
import app.account.MessageItem;
import app.account.MyInvitationsScreen;
import app.account.OptinFormItem;
import app.account.OrderDetailsListener;
import app.account.OrderSummaryDelegate;
import app.account.OrdersScreen;
import app.account.WishlistScreen;
import app.basket.BasketListItem;
import app.basket.EcardItem;
import app.basket.LabelItem;
import app.basket.ProductsItem;
import app.basket.RevertDeleteDelegate;
import app.basket.TextItem;
import app.pager.ResultCallback;
import app.catalog.ui.CatalogLabelItem;
import app.catalog.ui.CategoryItem;
import app.catalog.ui.ContentBinder;
import app.catalog.ui.ImageBlockItem;
import app.catalog.ui.LinkItem;
import app.catalog.ui.PairRowDelegate;
import app.catalog.ui.ProductDelegate;
import app.checkout.ui.ActionRowItem;
import app.checkout.ui.GivingSection;
import app.checkout.ui.ImageItem;
import app.checkout.ui.RecyclerListItem;
import app.checkout.ui.TitleRowItem;
import checkout2.PromoCodesScreen;
import callbacks.ClickListener;
import app.components.ActionBarContract;
import app.components.ActionBarVC;
import app.components.BooleanSwitchItem;
import app.components.ButtonDefault;
import app.components.ButtonDelegateRow;
import app.components.ButtonLabel;
import app.components.ButtonPrimary;
import app.components.CouponRowItem;
import app.components.DatePickerItem;
import app.components.DynamicButton;
import app.components.ExpandableSection;
import app.components.ImageCarousel;
import app.components.ImageComponent;
import app.components.LabelRowFactory;
import app.components.LinkText;
import app.components.RadioToggleItem;
import app.components.RemovableRowFactory;
import app.components.ScreenView;
import app.components.SecondaryButtonItem;
import app.components.StepIndicatorItem;
import app.components.StepIndicatorState;
import app.components.TextFactory;
import app.components.ToggleItem;
import app.components.ToggleView;
import app.components.VideoItem;
import app.components.VideoTapListener;
import app.components.WishListButton;
import app.contact.ButtonItemDelegate;
import app.contact.ContactScreen;
import app.contact.DeliveryModeItem;
import app.contact.DividerItemDelegate;
import app.contact.EmptyItemDelegate;
import app.contact.InputItemDelegate;
import app.contact.LabelItemDelegate;
import app.contact.NameFormScreen;
import app.contact.ProductItem;
import app.contact.ShowMoreItem;
import app.contact.TextItemDelegate;
import app.contact.ToggleItemDelegate;
import app.customisation.BoxItem;
import app.customisation.ButtonsItem;
import app.customisation.ColorSwatch;
import app.customisation.ColorSwatchItem;
import app.customisation.ComboItem;
import app.customisation.CustomisationBox;
import app.customisation.CustomizePreviewItem;
import app.customisation.InputItem;
import app.customisation.SymbolItem;
import app.customisation.TitledLinesItem;
import app.deeplink.UriCallbackTask;
import app.deeplink.UriFactoryTask;
import app.pager.ActionDispatcher;
import app.dispatch2.LambdaDispatcher;
import app.feed.BeNotifiedItem;
import app.feed.CtaTextBlockType;
import app.feed.GalleryCardItem;
import app.feed.ImageTitleItem;
import app.feed.InfoItem;
import app.feed.TitledBoxItem;
import app.feed.VideoBlockItem;
import app.forms.choice.AutoCompleteProxy;
import app.forms.choice.DropdownProxy;
import app.forms.choice.FieldValidator;
import app.forms.choice.FormInput;
import app.forms.choice.IconButton;
import app.image.ImageTapHandler;
import app.links.LinkClickListener;
import app.lookbook.ActionLambda;
import app.lookbook.ViewModelAction;
import app.map.MapModel;
import app.options.OptionHintItem;
import app.pager.BaseItem;
import app.pager.TabsProxy;
import app.pager.TransitionHost;
import app.pager.VisibilityView;
import app.pager.WebViewBridge;
import app.product.card.ProductCardItem;
import app.returns2.AvailableSlotsItem;
import app.returns2.CustomPadding;
import app.returns2.DateHeaderItem;
import app.returns2.DaySlotsItem;
import app.returns2.DescriptionItem;
import app.returns2.HeaderBlock;
import app.returns2.HourItem;
import app.returns2.IconButtonItem;
import app.returns2.LocationPickerItem;
import app.returns2.PeriodItem;
import app.returns2.ProductReturnRow;
import app.returns2.ActionLambda3;
import app.returns2.ReturnCancelDialog;
import app.returns2.ReturnDetailListener;
import app.returns2.ReturnItemHolder;
import app.returns2.ReturnTitleRow;
import app.returns2.ReturnsHomeScreen;
import app.returns2.ReturnsScreen2;
import app.returns2.SlotRow;
import app.returns2.TappableTitleItem;
import app.returns2.TextAlignment;
import app.returns2.TextGravity;
import app.returns2.TitleItem;
import app.returns2.TitleItem2;
import app.richtext.ColorResSpec;
import app.richtext.ColorSpec;
import app.richtext.DrawableSpec;
import app.screens.EditAddressListener;
import app.screens.EditAddressScreen;
import app.screens.HomeListener;
import app.screens.HomeScreen;
import app.screens.LookBookViewModel;
import app.screens.MainScreen;
import app.screens.WebPageFragment;
import app.serialization.CallbackTask;
import app.ui.AlertVC;
import app.ui.BottomSheet;
import app.ui.DialogVC;
import app.ui.SnackBar;
import app.ui.product.PackagingButtonItem;
import app.ui.product.ProductOptionsItem;
import app.video.VideoPlayerControl;
import app.wishlist.AlertsListener;
import app.wishlist.OnVisibleItem;
import app.wishlist.ProductsSection;
import app.wishlist.SeeCollectionButton;
import app.wishlist.WishListListener;
import app.wishlist.WishListProductItem3;
import checkout2.CustomerServiceItem;
import checkout2.GiftStepView;
import checkout2.KeyValueItem;
import checkout2.PaymentMethodsScreen;
import checkout2.StepsItem;
import checkout2.SupportScreen;
import checkout2.ThankYouItem;
import com.misavo.screens.account.returns.CreateReturnSelectOrderViewModel;
import com.misavo.screens.account.returns.CreateReturnViewModel;
import com.misavo.screens.account.returns.DHLPickupTimeSlotViewModel;
import com.misavo.screens.account.returns.ReturnsScreenViewModel;
import connection.ConnectionPage;
import connection.ConnectionWeb;
import credits.CreditRow;
import credits.CreditsList;
import credits.CreditsListListener;
import credits.CreditsListView;
import credits.CreditsScreen;
import credits.CreditsScreenListener;
import credits.GiftCardFormListener;
import credits.GiftCardFormScreen;
import credits.GiftCardsFooterItem;
import delivery.stepper.StepperItemDelegate;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import products.ProductLabel;
import products.ProductLabelItem;
import products.ProductSectionItem;
import screens.shop.ItemsPopinVc;
import screens.shop.LabelActionItem;
import screens.shop.ListPopinVc;
import screens.shop.ProductViewListener;
import screens.shop.QuickShop;
import screens.shop.ShopTheLookItem;
import shop.ui.IconLabelItem;
import app.returns2.ProductsSelectionScreen;
import com.misavo.screens.account.returns.CreateReturnSelectProductsViewModel;
import screens.shop.GiftCardListener;
import screens.shop.GiftCardScreen;

/**
 * Creates the screens, view models and list items of the app from their dependencies
 * (implemented by UiComponentFactory; reached as ServiceLocator.uiFactory). Each method is named
 * after what it builds.
 */
public interface UiFactory {
    /**
     * Four non-null Strings (color, label, price, size) share a type, and the nullable subtitle
     * and notice sit among them, so the compiler cannot catch a swapped pair; keep the declared
     * order. The delete tap and the image tap have different callback types, WebCallbackAction and
     * app.wishlist.ActionCallback, so those two cannot be swapped by mistake. imageUrl, subtitle
     * and notice may be null; every other argument must not be.
     */
    @NotNull
    WishListProductItem3 createWishListProductItem3(@NotNull ScreenView addToBasketButton, @Nullable String imageUrl, @NotNull String color, @NotNull String label, @Nullable String subtitle, @NotNull app.screens.WebCallbackAction onTapDelete, @NotNull app.wishlist.ActionCallback onTapImage, @NotNull String price, @NotNull String size, @Nullable String notice);

    /**
     * box is the item's nested content and may be any BaseItem, whatever its type argument. onTap
     * is nullable, so the signature allows a titled box with no tap at all. A Java caller that
     * does pass a tap writes a lambda returning Unit.INSTANCE, because a Kotlin Function0<Unit>
     * must return a value.
     */
    @NotNull
    TitledBoxItem createTitledBoxItem(@NotNull BaseItem<?> box, @Nullable String subtitle, @Nullable Function0<Unit> onTap, @Nullable String detail, @NotNull String title);

    @NotNull
    InputItem createInputItem(@NotNull FormInput input, @NotNull String title);

    @NotNull
    SeeCollectionButton createSeeCollectionButton(@NotNull ResultCallback onTapToSeeCollection);

    /**
     * The declared result is app.screens.EditAddressScreen, built from a MainScreen, a
     * TabsNavigator, a dialog, a loader and a ResultCallback. Callers should rely on these
     * declared types rather than on the method name. onActionUp has the same ResultCallback type
     * that createSeeCollectionButton takes.
     */
    @NotNull
    app.screens.EditAddressScreen createMainViewModel(@NotNull app.screens.MainScreen visibilityListener, @NotNull app.tabs.TabsNavigator bottomNav, @NotNull DialogVC dialog, @NotNull VisibilityView loader, @NotNull ResultCallback onActionUp);

    /**
     * Declared to return app.screens.EShopListProxy. Its pages arrive as a TransitionHost and the
     * back tap as an ActionLambda, and title is required.
     */
    @NotNull
    app.screens.EShopListProxy createWebViewHelper(@NotNull app.screens.LookBookViewModel visibilityListener, @NotNull VisibilityView loader, @NotNull TransitionHost pages, @NotNull ActionLambda onTapBack, @NotNull String title);

    /**
     * isLoading is a boxed Boolean marked nullable, so the signature allows three states (true,
     * false and null), unlike the primitive enabled flag beside it. onTapInitial and stateInitial
     * are both required, with stateInitial typed as ScreenView.Action2.Retry. label may be null.
     */
    @NotNull
    DynamicButton createPromoBanner(@NotNull DialogVC dialog, boolean enabled, @Nullable Boolean isLoading, @Nullable String label, @NotNull Function0<Unit> onTapInitial, @NotNull ScreenView.Action2.Retry stateInitial);

    /**
     * availableDatesInitial is a Map<?, ?>, so the compiler accepts any key and value types and
     * nothing here fixes the map's shape. Check the implementing class before changing what is put
     * in it. The slot list comes in as a TransitionHost and the validate button as a
     * FieldValidator, as in the screen makers.
     */
    @NotNull
    AvailableSlotsItem createAvailableSlotsItem(@NotNull DHLPickupTimeSlotViewModel visibilityListener, @NotNull TransitionHost slotsRV, @NotNull FieldValidator validateBtn, @NotNull LambdaDispatcher onDateSelected, @NotNull Map<?, ?> availableDatesInitial);

    @NotNull
    TappableTitleItem createTappableTitleItem(@NotNull String title, @NotNull Function0<Unit> onTap);

    @NotNull
    VideoItem createVideoItem(@NotNull VideoPlayerControl video, @NotNull VideoTapListener onTap);

    /**
     * ps is an ArrayList<?>, so its element type is unchecked. The two colour values have
     * different types, background a DrawableSpec and codeColor a ColorSpec, which keeps them from
     * being swapped. All eight arguments are required.
     */
    @NotNull
    screens.shop.PromoCodeScreen createOrderSummaryCard(@NotNull screens.shop.ProductDetailsSection visibilityListener, @NotNull DrawableSpec background, @NotNull String code, @NotNull ColorSpec codeColor, @NotNull String legal, @NotNull UriCallbackTask onTapClose, @NotNull ImageTapHandler onTapCode, @NotNull ArrayList<?> ps);

    @NotNull
    ListPopinVc createProfileHeader(@NotNull screens.shop.CustomizeProductVM visibilityListener, @NotNull TransitionHost list, @NotNull VisibilityView loader);

    @NotNull
    NameFormScreen createNameFormScreen(@NotNull FormInput firstname, @NotNull FormInput lastname);

    /**
     * The gallery is passed in already built as an app.components.ImageCarousel, so a caller
     * builds the carousel first and then this item. isFullWidth is a primitive flag. title,
     * subtitle and link may each be null.
     */
    @NotNull
    GalleryCardItem createNewsletterForm(@NotNull FieldValidator cta, @NotNull app.components.ImageCarousel gallery, boolean isFullWidth, @Nullable String title, @Nullable String subtitle, @Nullable String link);

    @NotNull
    app.returns2.ReturnsSection createReturnsHomeScreen(@NotNull ReturnsScreenViewModel visibilityListener, @NotNull BottomSheet bottomSheet, @NotNull TransitionHost list, @NotNull VisibilityView loader, @NotNull FieldValidator returnsButton, @NotNull ui.savedstate.ActionRunner onPullToRefresh);

    @NotNull
    screens.shop.ItemsScreen createPresenter(@NotNull screens.shop.MediaVariantsController visibilityListener, @NotNull TransitionHost items, @NotNull CallbackTask onTapClose);

    @NotNull
    KeyValueItem createKeyValueItem(@NotNull String key, @NotNull String value);

    /**
     * The arguments come in this order: the controller, then the action bar, alert and bottom
     * sheet, then the command button, list and loader, and last the summary. The summary is a
     * checkout2.BoxSummarySection, the type that createSummaryBox and createGiftListView return,
     * so it is built before this screen.
     */
    @NotNull
    checkout2.SummaryScreenProxy createOrderSummaryScreen(@NotNull checkout2.StepDelivery visibilityListener, @NotNull ActionBarContract actionBar, @NotNull AlertVC alert, @NotNull BottomSheet bottomSheet, @NotNull FieldValidator commandButton, @NotNull TransitionHost list, @NotNull VisibilityView loader, @NotNull checkout2.BoxSummarySection summary);

    /**
     * Six Strings (amount, date, nbItems, number, refundMethod and the tracking fields) sit close
     * together, so a swap compiles without warning. nbItems is text, not a number, so the caller
     * formats any count. refundInfo, trackingNumber and trackingUrl may be null. stepper must
     * already exist as a StepIndicatorState.
     */
    @NotNull
    ReturnItemHolder createReturnItemHolder(@NotNull FieldValidator cancelReturnButton, @NotNull StepIndicatorState stepper, @NotNull String amount, @NotNull String date, @NotNull String nbItems, @NotNull String number, @Nullable ActionLambda3 refundInfo, @NotNull String refundMethod, @Nullable String trackingNumber, @Nullable String trackingUrl);

    @NotNull
    app.screens.ListFragment createHomeBanner(@NotNull app.screens.HomeScreen2 visibilityListener, @NotNull TransitionHost list, @NotNull VisibilityView loader, @NotNull ActionLambda onSwipeToRefresh);

    @NotNull
    LinkItem createSubscriptionOffer(@Nullable String imageUrl, @Nullable String subtitle, @NotNull LinkClickListener onClickLink, @NotNull String title);

    @NotNull
    CreditsListView createCreditsListView(@NotNull CreditsListListener visibilityListener, @NotNull TransitionHost list, @NotNull VisibilityView loader);

    /**
     * Four Function0<Unit> callbacks follow the view model: close, keep article, no and yes.
     * Because they share one type, passing them out of order still compiles and rewires the
     * buttons.
     */
    @NotNull
    RevertDeleteDelegate createCheckoutReview(@NotNull app.basket.RevertDeleteViewModel visibilityListener, @NotNull Function0<Unit> onTapClose, @NotNull Function0<Unit> onTapKeepArticle, @NotNull Function0<Unit> onTapNo, @NotNull Function0<Unit> onTapYes);

    @NotNull
    TitledLinesItem createZoomViewer(@NotNull BaseItem<?> lines, @NotNull String title);

    @NotNull
    ProductSectionItem createVideoPlayer(@NotNull BaseItem<?> products, @Nullable String title, @NotNull String imageUrl);

    /**
     * name and onTap are required. imageUrl, customization, color, size, price and oldPrice may be
     * null, and isSelected is a primitive flag. customization has the basket row's own nested
     * type, app.basket.CartArticleRow.Customization.
     */
    @NotNull
    app.account.OrderLineItemScreen createProductCarousel(@NotNull FieldValidator poshMarkButton, @Nullable String imageUrl, @Nullable app.basket.CartArticleRow.Customization customization, @NotNull String name, @NotNull Function0<Unit> onTap, @Nullable String color, @Nullable String size, boolean isSelected, @Nullable String price, @Nullable String oldPrice);

    @NotNull
    app.wishlist.WishListDelegate createSocialLinks(@NotNull app.pager.PausableHost visibilityListener, @NotNull ActionBarContract actionBar, @NotNull TransitionHost list, @NotNull VisibilityView loader, @NotNull UriFactoryTask onPullToRefresh);

    /**
     * This is the first of two createGiftWrap overloads. This six-argument form returns a
     * LocationPickerItem and is chosen when the first argument is an IconButton; the
     * thirteen-argument form below returns a GiftStepView. relayDetail has the type that
     * createRelayDetailRow returns, so that row is built before this item.
     */
    @NotNull
    LocationPickerItem createGiftWrap(@NotNull IconButton gpsButton, @NotNull MapModel map, @NotNull VisibilityView mapLoader, @NotNull FieldValidator pcValidateButton, @NotNull FormInput postalCodeInput, @NotNull app.returns2.AddressFormPresenter relayDetail);

    /**
     * This overload is chosen by its argument list, which starts with a PausableHost. combo is a
     * DropdownProxy, products may be any BaseItem, and isGift and showNoThanks are primitive
     * flags. Only imageUrl may be null. onTapNoThanks is a ClickListener, not a Function0.
     */
    @NotNull
    GiftStepView createGiftWrap(@NotNull app.pager.PausableHost visibilityListener, @NotNull ActionBarContract actionBar, @NotNull DropdownProxy combo, @NotNull VisibilityView loader, @NotNull BaseItem<?> products, @NotNull FieldValidator validateButton, @NotNull String description, @Nullable String imageUrl, @NotNull ClickListener onTapNoThanks, boolean isGift, boolean showNoThanks, @NotNull String subtitle, @NotNull String title);

    @NotNull
    LabelPriceItem createLabelPriceItem(@NotNull String label, @NotNull String price);

    @NotNull
    MessageItem createMessageItem(@NotNull String message, @NotNull UriFactoryTask onTap);

    /**
     * Five required Strings (color, imageUrl, price, reason, title) are interleaved with onTap, a
     * serializers.ReturnTapCallback and the only non-String argument. The String order is
     * therefore the only thing keeping the fields apart.
     */
    @NotNull
    ProductReturnRow createReviewForm(@NotNull String color, @NotNull String imageUrl, @NotNull serializers.ReturnTapCallback onTap, @NotNull String price, @NotNull String reason, @NotNull String title);

    /**
     * The three DrawableSpec icons (current, done, not done) share a type, so their order alone
     * decides which icon goes with which step state. The state itself is a
     * StepIndicatorState.State.
     */
    @NotNull
    StepIndicatorItem createCouponInput(@NotNull StepIndicatorState.State state, @NotNull DrawableSpec stepCurrentIcon, @NotNull DrawableSpec stepDoneIcon, @NotNull DrawableSpec stepNotDoneIcon);

    /**
     * There are twenty-four arguments, all required. After the listener, the view parts run in
     * alphabetical order of name, and the SerializerFactory tap comes last. Ten are FormInput,
     * three AutoCompleteProxy and three DropdownProxy, so moving one argument within its type
     * group compiles and binds the wrong input. The manual fields are separate inputs from the
     * auto-complete address, postalCode and streetNumber.
     */
    @NotNull
    app.screens.AddressFormScreen createEditAddressScreen(@NotNull EditAddressListener visibilityListener, @NotNull AutoCompleteProxy address, @NotNull FormInput addressDetails, @NotNull FormInput addressName, @NotNull AlertVC alert, @NotNull FormInput city, @NotNull FormInput company, @NotNull DropdownProxy country, @NotNull FormInput firstName, @NotNull ToggleView gender, @NotNull FormInput lastName, @NotNull VisibilityView loader, @NotNull FormInput manualAddress, @NotNull FormInput manualPostalCode, @NotNull FormInput manualStreetNumber, @NotNull DropdownProxy phoneIndicatif, @NotNull FormInput phoneNumber, @NotNull AutoCompleteProxy postalCode, @NotNull SnackBar snackBar, @NotNull AutoCompleteProxy streetNumber, @NotNull DropdownProxy timeZone, @NotNull BaseItem<?> topBox, @NotNull FieldValidator validateButton, @NotNull app.serialization.SerializerFactory onTapToManualMode);

    // The kit names the two toggles the other way round: this one (four arguments) is app.components.RadioToggleItem.
    @NotNull
    RadioToggleItem createBooleanSwitchItem(@NotNull String falseLabel, @NotNull app.pager.CallbackDispatcher onValueChanged, @Nullable String subtitle, @NotNull String trueLabel);

    /**
     * Returns checkout2.SupportScreen. footer and giving have the types that
     * createCustomerServiceItem and createGivingSection return, so both are built first. onExit is
     * a SerializerFactory.
     */
    @NotNull
    checkout2.SupportScreen createThankYouScreen(@NotNull app.pager.PausableHost visibilityListener, @NotNull checkout2.CustomerServiceItem footer, @NotNull app.checkout.ui.GivingSection giving, @NotNull VisibilityView loader, @NotNull app.serialization.SerializerFactory onExit);

    /**
     * date is nullable, so the picker can be built with no preset value. onDatePicked has the
     * app.dispatch2.ReturnsScreenCallback type that createLabelView also passes on.
     */
    @NotNull
    DatePickerItem createDatePickerItem(@NotNull app.dispatch2.ReturnsScreenCallback onDatePicked, @Nullable String date);

    /**
     * The amounts arrive as Strings, not numbers, so formatting and currency are the caller's job.
     * deliveryCost, subTotal and total are required, while discount and giving may be null.
     */
    @NotNull
    OrderSummaryDelegate createOrderSummaryDelegate(@NotNull String deliveryCost, @Nullable String discount, @NotNull String subTotal, @Nullable String giving, @NotNull String total);

    @NotNull
    ShopTheLookItem createShopTheLookItem(@NotNull ScreenView addProductButton, @NotNull DropdownProxy comboSize, @NotNull ImageTapHandler onImageTap, @NotNull screens.shop.ShopTheLookItem.Infos infosInitial);

    /**
     * This is the first of two createState overloads. This five-argument form takes alertsList and
     * wishList as two app.wishlist.ProductsSection values of one type, so their order alone tells
     * them apart. The one-argument form near the end returns a ConnectButtonDelegate instead.
     */
    @NotNull
    app.account.AlertsWishListPage createState(@NotNull app.account.WishlistScreen visibilityListener, @NotNull app.wishlist.ProductsSection alertsList, @NotNull VisibilityView loader, @NotNull app.wishlist.ProductsSection wishList, @NotNull UriCallbackTask onPullToRefresh);

    @NotNull
    SlotRow createSlotRow(@NotNull String slot);

    /**
     * Six required Strings surround the one SerializerFactory tap, with the DropdownProxy
     * reasonCombo first and isSelected as a primitive flag. Keep the String order, since the
     * compiler cannot check it.
     */
    @NotNull
    app.returns2.ReasonItem createReturnArticleRow(@NotNull DropdownProxy reasonCombo, @NotNull String color, @NotNull String imageUrl, @NotNull String label, @NotNull app.serialization.SerializerFactory onTap, @NotNull String price, boolean isSelected, @NotNull String size);

    @NotNull
    PeriodItem createPeriodItem(@NotNull String period);

    @NotNull
    ImageBlockItem createImageBlockItem(@NotNull String imageUrl, @Nullable app.wishlist.ActionCallback onTap, @Nullable String title, @Nullable String subtitle);

    /**
     * label is a ProductLabel.Label. onTap and color are nullable, so the signature allows a label
     * with neither a tap nor a colour.
     */
    @NotNull
    ProductLabelItem createBreadcrumb(@NotNull ProductLabel.Label label, @Nullable app.serialization.SwitchedFunction0 onTap, @Nullable String color);

    @NotNull
    screens.shop.QuickShopDelegate createCategoryNav(@NotNull screens.shop.QuickShop visibilityListener, @NotNull ScreenView addProductButton, @NotNull DropdownProxy comboColor, @NotNull DropdownProxy comboSize, @NotNull VisibilityView loader);

    @NotNull
    DateHeaderItem createDateHeaderItem(@NotNull String date);

    @NotNull
    screens.shop.ShopViewBase createCheckoutStep(@NotNull app.pager.PausableHost visibilityListener, @NotNull ActionBarContract actionBar, @NotNull TransitionHost filtersList, @NotNull TransitionHost list, @NotNull VisibilityView loader, @NotNull screens.shop.ScreenBinderFactory shopNavigator);

    @NotNull
    app.screens.ToolbarScreen createCountrySelectScreen(@NotNull app.screens.SelectCountryViewModel visibilityListener, @NotNull ActionBarContract actionBar, @NotNull AlertVC alert, @NotNull DropdownProxy combo, @NotNull VisibilityView loader, @NotNull FieldValidator validateButton);

    @NotNull
    ReturnTitleRow createReturnTitleRow(@NotNull String title);

    @NotNull
    TextItem createTextItem(@NotNull String text);

    @NotNull
    app.ui.product.ProductOptionsItem createGalleryThumbnails(@NotNull BaseItem<?> boxOptions, @NotNull String label, @Nullable String subtitle);

    @NotNull
    ContactScreen createProductTabs(@NotNull app.contact.ContactsPage visibilityListener, @NotNull ActionBarContract actionbar, @NotNull FieldValidator emailButton, @NotNull FieldValidator whatsAppButton);

    @NotNull
    app.components.WishListButtonRow createWishListButton();

    @NotNull
    app.screens.UpdateMessageScreen createUpdateRequiredScreen(@NotNull app.screens.ScreenModelWithState visibilityListener, @NotNull FieldValidator updateButton, @NotNull String message);

    /** The maintenance screen's view (EditAddressScreenModel): the message screen of [createUpdateRequiredScreen], its button hidden. */
    default app.screens.DescriptionSpec createReviewStars(@NotNull app.screens.ScreenModelWithState visibilityListener, @NotNull FieldValidator button, @NotNull String message) {
        // Passes its three arguments unchanged to createUpdateRequiredScreen and returns that
        // result as a DescriptionSpec. This compiles only because UpdateMessageScreen is
        // assignable to DescriptionSpec. An implementation that overrides
        // createUpdateRequiredScreen changes this result too, unless it also overrides this
        // default.
        return createUpdateRequiredScreen(visibilityListener, button, message);
    }

    /** The update-required screen's view (SimpleWebViewModel): the message screen of [createUpdateRequiredScreen] with its button. */
    default app.screens.WebScreenPresenter createSimpleView(@NotNull app.screens.ScreenModelWithState visibilityListener, @NotNull FieldValidator button, @NotNull String message) {
        // Forwards in the same way as createReviewStars, so both defaults go through one maker
        // with the same arguments. Only the declared return type differs: UpdateMessageScreen must
        // also be assignable to WebScreenPresenter.
        return createUpdateRequiredScreen(visibilityListener, button, message);
    }

    /**
     * Declared to return VideoBlockItem. Compare createVideoBlock, which takes the same first
     * three arguments (cta, soundButton, video) but returns app.feed.VideoBlockType and adds flags
     * and a resume-state callback. Here date and title are required, subtitle is optional, and the
     * video tap is an ImageTapHandler.
     */
    @NotNull
    VideoBlockItem createColorPicker(@NotNull FieldValidator cta, @NotNull IconButton soundButton, @NotNull VideoPlayerControl video, @NotNull String date, @Nullable String subtitle, @NotNull ImageTapHandler onTapVideo, @NotNull String title);

    @NotNull
    ReturnCancelDialog createReturnCancelDialog(@NotNull app.returns2.ValidationFooter visibilityListener, @NotNull FieldValidator cancelButton, @NotNull FieldValidator validateButton, @NotNull Function0<Unit> onDismiss);

    /**
     * symbol is a primitive char, so it is exactly one UTF-16 unit and can never be null.
     */
    @NotNull
    SymbolItem createInitialsAvatar(char symbol, @NotNull UriFactoryTask onTap);

    @NotNull
    IconButtonItem createIconButtonItem(@NotNull FieldValidator button, @NotNull DrawableSpec icon);

    @NotNull
    screens.shop.ColorSizeScreen createAddToBagButton(@NotNull screens.shop.ProductAlertViewModel visibilityListener, @NotNull ScreenView button, @NotNull VisibilityView loader, @NotNull String colorLabel, @NotNull ImageTapHandler onTapBack, @NotNull String sizeLabel);

    /**
     * There are twenty-five arguments. After the listener come the view parts in alphabetical
     * order, then three callbacks, the start infos and showLmsBtn. Arguments that share a type
     * compile in any order, so a swap only shows on screen: comboColor and comboSize, the four
     * ToggleItem sections and the three TransitionHost lists. The four sections have the type that
     * createExpandableSectionItem returns. addProductButtonLMS is required even when showLmsBtn is
     * false.
     */
    @NotNull
    screens.shop.ProductDetailScreen createProductView(@NotNull ProductViewListener visibilityListener, @NotNull ScreenView addProductButton, @NotNull ScreenView addProductButtonLMS, @NotNull BottomSheet bottomSheet, @NotNull app.components.ListItem carousel, @NotNull DropdownProxy comboColor, @NotNull DropdownProxy comboSize, @NotNull BaseItem<?> csr, @NotNull DialogVC dialog, @NotNull screens.shop.TitledListItem lastSeenArticles, @NotNull VisibilityView loader, @NotNull TransitionHost lookComplete, @NotNull TransitionHost otherSizeItems, @NotNull TransitionHost ourVariationsList, @NotNull app.components.ToggleItem sectionBehindLabel, @NotNull app.components.ToggleItem sectionComposition, @NotNull app.components.ToggleItem sectionDescriptionAndDetail, @NotNull app.components.ToggleItem sectionSizeGuide, @NotNull FieldValidator shopTheLookButton, @NotNull WishListButton wishlistButton, @NotNull Function0<Unit> onSwipeToRefresh, @NotNull ActionLambda onTapBack, @NotNull ui.savedstate.ActionRunner onTapShare, @NotNull screens.shop.ProductDetailVC.Infos infosInitial, boolean showLmsBtn);

    @NotNull
    ColorSwatchItem createColorSwatchItem(@NotNull ColorSwatch.Color color, @NotNull app.ui.ActionCallback onTap, boolean isSelected);

    @NotNull
    SecondaryButtonItem createSecondaryButtonItem(@NotNull FieldValidator button);

    @NotNull
    PackagingButtonItem createPackagingButtonItem(@NotNull FieldValidator button);

    /**
     * Declared to return app.screens.CountrySelectPage. onTapToSelectCountry is a ViewModelAction
     * and onValidate is an ActionLambda, so the two taps cannot be swapped. welcomeText is
     * required.
     */
    @NotNull
    app.screens.CountrySelectPage createWelcomeScreen(@NotNull app.screens.TabBarPage visibilityListener, @NotNull ViewModelAction onTapToSelectCountry, @NotNull ActionLambda onValidate, @NotNull String welcomeText);

    @NotNull
    ActionRowItem createActionRowItem(@Nullable String imageUrl, @Nullable String subtitle, @NotNull String title, @NotNull Function0<Unit> onTap);

    /**
     * givingValues is a kotlin.Triple of three boxed Integers, read from Java through getFirst(),
     * getSecond() and getThird(). header has the checkout2.ThankYouItem type that
     * createThankYouItem returns and createCustomerServiceItem also takes. isExpanded is a
     * primitive flag.
     */
    @NotNull
    GivingSection createGivingSection(@NotNull FieldValidator givingBtn, @NotNull checkout2.ThankYouItem header, @NotNull FieldValidator showMoreBtn, @NotNull kotlin.Triple<Integer, Integer, Integer> givingValues, @NotNull screens.shop.DispatchCallback onGivingAmountChange, boolean isExpanded);

    @NotNull
    CustomizePreviewItem createCustomizePreviewItem(@NotNull String imageUrl);

    /**
     * title is an ArrayList<?> rather than a String, so it can hold several entries. The signature
     * does not fix the element type.
     */
    @NotNull
    TitleItem createTitleItem(@NotNull ArrayList<?> title);

    @NotNull
    InfoItem createInfoItem(@Nullable String title, @Nullable String subtitle, @Nullable String description, boolean isHighlighted);

    @NotNull
    ThankYouItem createThankYouItem(@NotNull CallbackTask onTapToOrder, @NotNull String thanksPhrase, @NotNull String toOrderButtonLabel);

    @NotNull
    ConnectButtonDelegate createConnectButtonDelegate(@NotNull ImageTapHandler onTapConnect);

    @NotNull
    ProductsSection createProductsSection(@NotNull TransitionHost products, @NotNull String label, @NotNull Function0<Unit> onTapSeeAll, @NotNull String seeAllBtnLabel);

    /**
     * Declared to return app.account.ProductDetailScreenImpl from an OrdersScreen listener. The
     * last tap, onTabToEshop, is typed api.oms.PositionSerializerFactory, while the
     * pull-to-refresh tap is an ActionLambda.
     */
    @NotNull
    app.account.ProductDetailScreenImpl createCheckoutHeader(@NotNull app.account.OrdersScreen visibilityListener, @NotNull TransitionHost list, @NotNull VisibilityView loader, @NotNull FieldValidator returnsButton, @NotNull ActionLambda onPullToRefresh, @NotNull api.oms.PositionSerializerFactory onTabToEshop);

    @NotNull
    ImageComponent createTapUrlAction(@NotNull app.components.ItemClickAction onTap, @NotNull String url);

    @NotNull
    app.components.ListItem createImageCarousel(@NotNull TransitionHost list);

    @NotNull
    app.account.AccountMenuScreen createOrderDetailsScreen(@NotNull OrderDetailsListener visibilityListener, @NotNull ActionBarContract actionBar, @NotNull AlertVC alert, @NotNull TransitionHost list, @NotNull VisibilityView loader, @NotNull FieldValidator returnsButton);

    /**
     * Every argument except titleInitial may be null: icon, both side taps and mode. The signature
     * therefore allows a bar with only a title. mode is an ActionBarContract.Mode.
     */
    @NotNull
    ActionBarVC createActionBar(@Nullable DrawableSpec icon, @Nullable Function0<Unit> onTapLeft, @Nullable Function0<Unit> onTapRight, @Nullable ActionBarContract.Mode mode, @NotNull String titleInitial);

    /**
     * size is a list (ArrayList<?>), while color, label, photo and price are single required
     * Strings.
     */
    @NotNull
    ProductItem createProductItem(@NotNull String color, @NotNull String label, @NotNull String photo, @NotNull String price, @NotNull ArrayList<?> size);

    @NotNull
    ButtonLabel createButtonLabel(@NotNull DrawableSpec icon, @NotNull String label, @Nullable String subtitle, @NotNull Function0<Unit> onTap);

    @NotNull
    RemovableRowFactory createPopupMenu(@NotNull String label, @NotNull Function0<Unit> onTapRemove);

    /**
     * content is nullable, so this view can be built without an ActionDispatcher.
     * createWebPageFragment takes the same nullable type as its last argument.
     */
    @NotNull
    app.components.WishListButtonScreen createGalleryView(@Nullable app.pager.ActionDispatcher content);

    @NotNull
    cart.ButtonWithInputItem createPromoCodeInputItem(@NotNull FieldValidator button, @NotNull FormInput input);

    @NotNull
    LinkText createLinkText(@NotNull String text);

    @NotNull
    HeaderBlock createHeaderBlock(@NotNull BaseItem<?> contentBox, @Nullable DrawableSpec icon, @NotNull app.serialization.SerializerFactory onTap, @NotNull String title, boolean isExpanded);

    /**
     * inputText comes before inputTitle, and both are FormInput, so their order alone binds the
     * text field and the title field. The three taps each have their own type (SerializerFactory,
     * CallbackTask, ClickListener), so they cannot be swapped. Only icon may be null.
     */
    @NotNull
    checkout2.MessageInACommandViewProxy createMessageInACommandVc(@NotNull FormInput inputText, @NotNull FormInput inputTitle, @NotNull app.serialization.SerializerFactory onTapDelete, @NotNull CallbackTask onTapHeader, @NotNull ClickListener onTapSave, @Nullable DrawableSpec icon);

    @NotNull
    app.returns2.ReturnsScreen3 createReturnReasonsScreen(@NotNull app.returns2.ReturnsHomeScreen visibilityListener, @NotNull ActionBarContract actionBar, @NotNull TransitionHost list);

    @NotNull
    app.components.MediaCarouselDelegate createPaymentMethodList(@NotNull app.components.MediaCarouselController visibilityListener, @NotNull app.components.ListItem carousel);

    @NotNull
    LabelItemDelegate createCookieBanner(@NotNull String label);

    /**
     * isExpired and isUsed are independent primitive flags. The four Strings (amount, code,
     * expiration, label) are all required and are passed as text.
     */
    @NotNull
    CreditRow createCreditRow(@NotNull String amount, @NotNull String code, @NotNull String expiration, boolean isExpired, @NotNull String label, boolean isUsed);

    @NotNull
    ToggleItemDelegate createToggleItemDelegate(boolean isChecked, @NotNull Function0<Unit> onTap);

    /**
     * onTapDelete is a WebCallbackAction and onTapModify a SwitchedFunction0, so the two taps are
     * distinct types. All four address Strings are required, including personName, which comes
     * last.
     */
    @NotNull
    AddressRow createAddressRow(@NotNull String addressName, @NotNull String line1, @NotNull String line2, @NotNull app.screens.WebCallbackAction onTapDelete, @NotNull app.serialization.SwitchedFunction0 onTapModify, @NotNull String personName);

    @NotNull
    screens.shop.CheckboxItemVC createFilterToggleItem(@NotNull String label, @NotNull CallbackTask onTap, boolean isSelected);

    @NotNull
    TitleItem2 createTitleItem2(@NotNull TextAlignment alignment, @Nullable String title, @Nullable String subtitle, @Nullable String description);

    @NotNull
    screens.shop.ScreenBinderFactory createShopNavigator(@NotNull BaseItem<?> box);

    @NotNull
    ButtonDelegate createButtonDelegate(@NotNull app.serialization.SerializerFactory onTap);

    /**
     * Four ArrayList<?> arguments (date, fromName, littleSweetWorlds, toEmail) carry lists with
     * unchecked element types. The argument list matches createConversationItem's, except for
     * onEditTap, which sits here between littleSweetWorlds and price.
     */
    @NotNull
    EcardItem createEcardItem(@NotNull ArrayList<?> date, @NotNull ArrayList<?> fromName, @NotNull String label, @NotNull ArrayList<?> littleSweetWorlds, @NotNull app.screens.WebCallbackAction onEditTap, @NotNull String price, @NotNull ArrayList<?> toEmail, @Nullable String imageUrl);

    @NotNull
    ImageTitleItem createImageTitleItem(@NotNull BaseItem<?> box, @Nullable String imageUrl, @Nullable Function0<Unit> onTap, @NotNull String title);

    @NotNull
    ButtonDefault createButtonDefault(@NotNull FieldValidator button);

    /**
     * Declared to return checkout2.PromoCodesScreen. Its onTapToPromoCodes is a ViewModelAction,
     * while createPaymentMethodsScreen types the argument of the same name as an ActionLambda, so
     * one lambda cannot be passed to both.
     */
    @NotNull
    checkout2.PromoCodesScreen createBasketScreen(@NotNull checkout2.Basket visibilityListener, @NotNull ActionBarContract actionBar, @NotNull AlertVC alert, @NotNull BottomSheet bottomSheet, @NotNull FieldValidator commandButton, @NotNull TransitionHost list, @NotNull VisibilityView loader, @NotNull SnackBar snack, @NotNull ViewModelAction onTapToPromoCodes);

    /**
     * visibilityListener accepts any app.pager.BaseScreen<?>, and content may be null.
     */
    @NotNull
    WebPageFragment createWebPageFragment(@NotNull app.pager.BaseScreen<?> visibilityListener, @NotNull ActionBarContract actionBar, @NotNull VisibilityView loader, @NotNull WebViewBridge webView, @Nullable app.pager.ActionDispatcher content);

    @NotNull
    RecyclerListItem createRecyclerListItem(@NotNull TransitionHost list);

    @NotNull
    ComboItem createComboItem(@NotNull DropdownProxy combo, @NotNull String label);

    @NotNull
    TextFactory createTextFactory(@NotNull String text);

    @NotNull
    OnVisibleItem createOnVisibleItem(@NotNull Function0<Unit> onVisible);

    /**
     * isGuestAllowed is the only plain value. The three taps (connect, continue, create account)
     * have distinct types: ImageTapHandler, UriFactoryTask and SerializerFactory. onTapConnect has
     * the same type that createConnectButtonDelegate takes.
     */
    @NotNull
    connection.ConnectionScreenImpl createConnectionScreenImpl(@NotNull connection.ConnectionScreen visibilityListener, @NotNull VisibilityView loader, boolean isGuestAllowed, @NotNull ImageTapHandler onTapConnect, @NotNull UriFactoryTask onTapContinue, @NotNull app.serialization.SerializerFactory onTapCreateAccount);

    @NotNull
    delivery.stepper.StepperItemDelegate createStepper(@NotNull BaseItem<?> steps);

    @NotNull
    LabelRowFactory createLabelRowFactory(@NotNull String label);

    @NotNull
    app.account.SupportDelegate createSupportScreen(@NotNull app.pager.PausableHost visibilityListener, @NotNull ActionBarContract actionBar, @NotNull FieldValidator buttonEmail, @NotNull FieldValidator buttonFaq, @NotNull FieldValidator buttonWhatsApp);

    @NotNull
    ButtonDelegateRow createButtonDelegateRow(@NotNull FieldValidator button);

    @NotNull
    app.returns2.SheetScreen createReturnDetailScreen(@NotNull ReturnDetailListener visibilityListener, @NotNull ActionBarContract actionBar, @NotNull BottomSheet bottomSheet, @NotNull BaseItem<?> content, @NotNull VisibilityView loader);

    @NotNull
    app.customisation.DescriptionItem createInventoryService(@NotNull String description, @NotNull UriFactoryTask onTapClose);

    @NotNull
    TitleRowItem createTitleRowItem(@NotNull String title);

    @NotNull
    app.components.TextRowFactory createAccountRepository(@Nullable ColorResSpec labelColor);

    @NotNull
    CouponRowItem createCouponRowItem(@NotNull String label);

    @NotNull
    GiftCardFormScreen createGiftCardFormScreen(@NotNull GiftCardFormListener visibilityListener, @NotNull AlertVC alert, @NotNull FormInput cardNumber, @NotNull FormInput email, @NotNull VisibilityView loader, @NotNull FieldValidator verify);

    /**
     * The sixth argument is a ScreenBinderFactory, the type that createShopNavigator returns from
     * a BaseItem box. createShopView reaches this maker by casting its OptionsView into this slot.
     */
    @NotNull
    HomeScreen createHomeScreen(@NotNull HomeListener visibilityListener, @NotNull screens.shop.TitledListItem lastSeenArticles, @NotNull VisibilityView loader, @NotNull TransitionHost pushes, @NotNull screens.shop.SearchBarScreen searchBar, @NotNull screens.shop.ScreenBinderFactory shopNavigator);

    /**
     * The e-shop tab's view (ProductScreenModel), under the name its logic calls the maker by: the shop view of
     * [createHomeScreen] (recently viewed articles, loader, pushes, search bar, and the sale categories as its shop navigator).
     */
    default app.screens.ScrollScreen createShopView(@NotNull HomeListener visibilityListener, @NotNull screens.shop.TitledListItem lastSeenArticles, @NotNull VisibilityView loader, @NotNull TransitionHost pushes, @NotNull screens.shop.SearchBarScreen searchBar, @NotNull screens.shop.OptionsView categories) {
        // Forwards to createHomeScreen with categories cast to ScreenBinderFactory. The cast is
        // checked at run time: an OptionsView that does not also implement ScreenBinderFactory
        // throws ClassCastException here, before createHomeScreen runs, while null passes the
        // cast. The other five arguments go through unchanged and in order.
        return createHomeScreen(visibilityListener, lastSeenArticles, loader, pushes, searchBar, (screens.shop.ScreenBinderFactory) categories);
    }

    /**
     * products is a DropdownProxy here, not a list. title, subtitle and imageUrl may be null, but
     * the two taps may not.
     */
    @NotNull
    ProductsItem createProductsItem(@NotNull DropdownProxy products, @Nullable String title, @NotNull ImageTapHandler onTapAdd, @NotNull app.serialization.SerializerFactory onTapHeader, @Nullable String subtitle, @Nullable String imageUrl);

    @NotNull
    BoxItem createBoxItem(@NotNull BaseItem<?> box, @NotNull String label);

    @NotNull
    OptionHintItem createOptionHintItem(@Nullable String hint);

    /**
     * createInvoiceView forwards to this maker, so overriding it in an implementation also changes
     * what createInvoiceView returns.
     */
    @NotNull
    app.components.CheckBoxFactory createButtonState(@NotNull String label, @NotNull app.ui.ActionCallback onTap, boolean isSelected);

    // ... and this one (three arguments) app.components.BooleanSwitchItem.
    @NotNull
    BooleanSwitchItem createRadioToggleItem(@NotNull String falseLabel, @NotNull app.dispatch2.ActionHandler onValueChanged, @NotNull String trueLabel);

    @NotNull
    DaySlotsItem createDaySlotsItem(@NotNull BaseItem<?> slots, @NotNull String day);

    /**
     * onTap is a Function0<Object>, unlike the Function0<Unit> callbacks elsewhere, so a Java
     * lambda for it may return any object, or null, instead of Unit.INSTANCE.
     */
    @NotNull
    HourItem createHourItem(@NotNull String hour, @NotNull Function0<Object> onTap, @Nullable String subtitle);

    @NotNull
    BasketListItem createBasketListItem(@NotNull TransitionHost list);

    @NotNull
    ProductDelegate createProductDelegate(@NotNull app.product.card.ProductCardItem product);

    @NotNull
    ButtonPrimary createButtonPrimary(@NotNull FieldValidator button);

    @NotNull
    connection.ConnectionPage createConnectionPage(@NotNull connection.ConnectionWeb visibilityListener, @NotNull VisibilityView loader, @NotNull WebViewBridge webView);

    @NotNull
    CreditsScreen createCreditsScreen(@NotNull CreditsScreenListener visibilityListener, @NotNull ActionBarContract actionBar, @NotNull CreditsList credits);

    /**
     * Takes only the view model and the order list. Unlike most screen makers here, it receives no
     * loader or action bar.
     */
    @NotNull
    app.returns2.OrderListProxy createOrderSelectionScreen(@NotNull CreateReturnSelectOrderViewModel visibilityListener, @NotNull TransitionHost orderList);

    @NotNull
    EmptyItemDelegate createEmptyItemDelegate();

    /**
     * step is a String, not a number, and isDone is a primitive flag. Only subtitle may be null.
     */
    @NotNull
    app.returns2.StepItem createStepBox(@NotNull BaseItem<?> contentBox, boolean isDone, @Nullable String subtitle, @NotNull String step, @NotNull String title);

    @NotNull
    CustomisationBox createCustomisationBox(@NotNull BaseItem<?> box);

    @NotNull
    checkout2.ListScreenProxy createPromoCodesScreen(@NotNull checkout2.PromoCodesViewModel visibilityListener, @NotNull ActionBarContract actionBar, @NotNull TransitionHost list, @NotNull VisibilityView loader);

    /**
     * textSize is a primitive int, and no unit or range is stated in this signature. gravity and
     * padding have their own types, TextGravity and CustomPadding.
     */
    @NotNull
    app.returns2.TextItem2 createTextBlockItem(boolean isBold, @NotNull TextGravity gravity, @NotNull CustomPadding padding, int textSize, @NotNull String text);

    @NotNull
    app.wishlist.PageScreen createAlertsScreen(@NotNull AlertsListener visibilityListener, @NotNull ActionBarContract actionBar, @NotNull BottomSheet bottomSheet, @NotNull TransitionHost list, @NotNull VisibilityView loader, @NotNull app.serialization.SerializerFactory onPullToRefresh);

    @NotNull
    InputItemDelegate createInputItemDelegate(@NotNull AutoCompleteProxy input);

    @NotNull
    DescriptionItem createDescriptionItem(@NotNull String description, @NotNull String title);

    /**
     * onTapClose is a ViewModelAction and onTapReinit an ActionLambda, so the two taps cannot be
     * swapped. The sections list is a TransitionHost.
     */
    @NotNull
    screens.shop.FilterSheetScreen filterScreen(@NotNull screens.shop.FilterPresenter visibilityListener, @NotNull TransitionHost sections, @NotNull FieldValidator validateButton, @NotNull ViewModelAction onTapClose, @NotNull ActionLambda onTapReinit);

    /**
     * Takes no arguments, yet the result is declared non-null, so an implementation must return an
     * object rather than null.
     */
    @NotNull
    app.basket.PlaceholderItem empty();

    @NotNull
    LabelItem createLabelItem();

    @NotNull
    ButtonItemDelegate createButtonItemDelegate(@NotNull FieldValidator button);

    @NotNull
    screens.shop.ItemsPopinVc createCrossSellPopinVC(@NotNull screens.shop.CrossSellListVc visibilityListener, @NotNull TransitionHost items, @NotNull ViewModelAction onTapClose);

    @NotNull
    app.account.AccountPagerItem createMyInvitationsScreen(@NotNull app.account.AccountConnectedScreen visibilityListener, @NotNull TabsProxy pager);

    /**
     * Seven app.components.RadioToggleItem arguments follow in alphabetical order of name; this is
     * the type the four-argument createBooleanSwitchItem returns. Because they share one type, any
     * two can be swapped without a compile error. composantesSubtitle is an ArrayList<?>, and
     * showValidateButton is a primitive flag.
     */
    @NotNull
    OptinFormItem createBrandHeader(@NotNull app.account.MyInvitationsScreen visibilityListener, @NotNull ActionBarContract actionBar, @NotNull VisibilityView loader, @NotNull app.components.RadioToggleItem optinEmails, @NotNull app.components.RadioToggleItem optinInvitation, @NotNull app.components.RadioToggleItem optinInvitationsOtherApp, @NotNull app.components.RadioToggleItem optinLesComposantes, @NotNull app.components.RadioToggleItem optinLetters, @NotNull app.components.RadioToggleItem optinLittleMisavo, @NotNull app.components.RadioToggleItem optinSMS, @NotNull FieldValidator validateButton, @NotNull ArrayList<?> composantesSubtitle, boolean showValidateButton);

    @NotNull
    app.screens.CountryItem createNameRow(@Nullable String imageUrl, @NotNull String name, @NotNull app.screens.DelegatingAction onTap);

    /**
     * Takes the same controller, action bar, alert, command button, list, loader and
     * checkout2.BoxSummarySection as createOrderSummaryScreen. It then adds onTapToPromoCodes as
     * an ActionLambda.
     */
    @NotNull
    PaymentMethodsScreen createPaymentMethodsScreen(@NotNull checkout2.StepSummary visibilityListener, @NotNull ActionBarContract actionBar, @NotNull AlertVC alert, @NotNull FieldValidator commandButton, @NotNull TransitionHost list, @NotNull VisibilityView loader, @NotNull checkout2.BoxSummarySection summary, @NotNull ActionLambda onTapToPromoCodes);

    @NotNull
    screens.shop.TitledListItem createLastSeenArticlesSection(@NotNull TransitionHost list, @NotNull String title);

    @NotNull
    DividerItemDelegate createDividerItemDelegate();

    @NotNull
    StepsItem createStepsItem(@NotNull ArrayList<?> steps);

    /**
     * The three show flags (showEmail, showWhatsApp, showReturnPolicy) are spread among the other
     * arguments rather than grouped. The email, WhatsApp and return-policy taps use three
     * different callback types. Both button labels are required even when their flag is false.
     */
    @NotNull
    CustomerServiceItem createCustomerServiceItem(@NotNull checkout2.ThankYouItem header, @NotNull String emailBtnLabel, boolean showEmail, @NotNull ClickListener onTapEmail, @NotNull ActionLambda onTapProductReturnPolicy, @NotNull ViewModelAction onTapWhatsApp, boolean showWhatsApp, @NotNull String whatsAppBtnLabel, boolean showReturnPolicy);

    @NotNull
    GiftCardsFooterItem createGiftCardsFooterItem();

    /**
     * labelColorInitial is a required ColorResSpec, while icon is optional.
     * createAccountRepository, by contrast, takes a nullable ColorResSpec.
     */
    @NotNull
    app.screens.CenterTextItem createMenuRow(@NotNull String label, @NotNull UriCallbackTask onTap, boolean isHighlighted, @Nullable DrawableSpec icon, @NotNull ColorResSpec labelColorInitial);

    /**
     * There are eight arguments, six of them nullable Strings, and backgroundColor and textColor
     * are passed as Strings rather than ColorSpec. cta is a FieldValidator here, whereas
     * createCtaTextBlock, which returns the same app.feed.CtaTextBlockType, takes an
     * app.forms.choice.ButtonProxy.
     */
    @NotNull
    CtaTextBlockType createCtaTextBlockType(@NotNull FieldValidator cta, @Nullable String title, @Nullable String subtitle, @Nullable String text, boolean isCentered, @Nullable String backgroundColor, @Nullable String textColor, @Nullable String imageUrl);

    @NotNull
    ShowMoreItem createShowMoreItem(@NotNull app.screens.DelegatingAction onTap, @NotNull String showMoreLabel);

    @NotNull
    ImageItem createImageItem(@Nullable String imageUrl);

    @NotNull
    app.feed.ProductCardItem createProductCardBlock(@NotNull FieldValidator cta, @Nullable String title, @Nullable DrawableSpec icon, @Nullable String subtitle, @Nullable String price, @Nullable String imageUrl);

    /**
     * Returns the app.components.ToggleItem type that createProductView takes for its four
     * sections. isExpanded is a nullable boxed Boolean beside the primitive isEnabled, so it has a
     * third, null state. icon may also be null.
     */
    @NotNull
    app.components.ToggleItem createExpandableSectionItem(@NotNull BaseItem<?> box, @NotNull String label, @NotNull Function0<Unit> onTap, @Nullable Boolean isExpanded, boolean isEnabled, @Nullable DrawableSpec icon);

    @NotNull
    checkout2.BoxSummarySection createSummaryBox(@NotNull BaseItem<?> boxSummaryItems);

    @NotNull
    IconLabelItem createIconLabelItem(@Nullable DrawableSpec icon, @NotNull String label);

    @NotNull
    app.returns2.AddressFormPresenter createRelayDetailRow(@NotNull BaseItem<?> days);

    @NotNull
    DatesLabelItem createDatesLabelItem(@NotNull String datesLabel);

    /**
     * After the listener, the view parts run in alphabetical order, then four Function0<Unit> taps
     * follow. Because the taps share a type, their order alone ties each one to change email,
     * change password, delete account and save.
     */
    @NotNull
    AccountEditScreen createAccountEditScreen(@NotNull app.account.PersonalInfosViewModel visibilityListener, @NotNull ActionBarContract actionBar, @NotNull AlertVC alert, @NotNull FormInput birthdate, @NotNull ToggleView gender, @NotNull VisibilityView loader, @NotNull FormInput nom, @NotNull DropdownProxy phoneIndicatif, @NotNull FormInput phoneNumber, @NotNull FormInput prenom, @NotNull Function0<Unit> onTapChangeEmail, @NotNull Function0<Unit> onTapChangePassword, @NotNull Function0<Unit> onTapDeleteAccount, @NotNull Function0<Unit> onTapSaveButton);

    @NotNull
    ButtonsItem createButtonsItem(@NotNull FieldValidator continueWithoutCustomizeButton, @NotNull FieldValidator validateButton);

    /**
     * Takes the same list-valued arguments as createEcardItem minus onEditTap, so this item's
     * signature has no edit tap.
     */
    @NotNull
    ConversationItem createConversationItem(@NotNull ArrayList<?> date, @NotNull ArrayList<?> fromName, @NotNull String label, @NotNull ArrayList<?> littleSweetWorlds, @NotNull String price, @NotNull ArrayList<?> toEmail, @Nullable String imageUrl);

    @NotNull
    TextItemDelegate createInputField(@NotNull String label);

    @NotNull
    LabelActionItem createLabelActionItem(@NotNull String label, @NotNull app.screens.WebCallbackAction onTap);

    @NotNull
    CatalogLabelItem createCatalogLabelItem(@NotNull String label);

    @NotNull
    PairRowDelegate createPairRowDelegate(@NotNull ContentBinder left, @NotNull BaseItem<?> right);

    @NotNull
    BeNotifiedItem createBeNotifiedItem(@NotNull UriFactoryTask onTapBeNotified);

    @NotNull
    app.catalog.ui.CategoryItem createCatalogDescriptionItem(@Nullable String imageUrl, @NotNull String name, @NotNull Function0<Unit> onTap);

    @NotNull
    DeliveryModeItem createDeliveryModeItem(@Nullable String imageUrl, boolean isSelected, @NotNull String label, @Nullable Function0<Unit> onTap, boolean showWarning, @Nullable String warning);

    @NotNull
    checkout2.AddressesScreen createAddressSelectScreen(@NotNull checkout2.AddressSelectViewModel visibilityListener, @NotNull TransitionHost addressesList, @NotNull VisibilityView loader, @NotNull ui.savedstate.ActionRunner onNewAddressTap, @NotNull ActionLambda onTapClose);

    /** An address row (app.components.AddressItem): its name, up to three lines, a check mark and a warning. */
    @NotNull
    app.components.ItemState createExchangeForm(boolean isSelected, @Nullable String line1, @Nullable String line2, @Nullable String line3, @NotNull String name, @Nullable Function0<Unit> onTap, boolean isChecked, @Nullable String warning);

    // The makers the feed's blocks, the basket's rows and cart's inputs call (s4): each builds the view named, with
    // the arguments in the view's order.

    @NotNull
    app.feed.ProductCardItem createMerchBlock(@NotNull app.forms.choice.ButtonProxy cta, @Nullable String date, @Nullable DrawableSpec icon, @Nullable String productLabel, @Nullable String title, @Nullable String imageUrl);

    /**
     * Returns the same app.feed.CtaTextBlockType as createCtaTextBlockType, but from a ButtonProxy
     * and a different set of texts. showCover is the only required plain value, and every String
     * may be null.
     */
    @NotNull
    app.feed.CtaTextBlockType createCtaTextBlock(@NotNull app.forms.choice.ButtonProxy cta, @Nullable String date, @Nullable String description, @Nullable String headline, boolean showCover, @Nullable String subtitle, @Nullable String title, @Nullable String imageUrl);

    /**
     * Has the same argument type and result type as createBeNotifiedItem, yet it is a separate
     * abstract method. An implementation must therefore supply both, and the two may build
     * different items.
     */
    @NotNull
    app.feed.BeNotifiedItem createConfigLoader(@NotNull UriFactoryTask onTapBeNotified);

    /**
     * box is an app.pager.ItemState, not a BaseItem<?>. onClick is a Function0<?>, so a lambda
     * with any return type is accepted. Only title is required.
     */
    @NotNull
    app.feed.ImageTitleSubtitleItem createProductDialog(@NotNull app.pager.ItemState box, @Nullable String imageUrl, @Nullable Function0<?> onClick, @Nullable String subtitle, @NotNull String title);

    /**
     * Has the same shape as createProductDialog without the subtitle. It returns
     * app.feed.ImageTitleItem, which createImageTitleItem also builds from a BaseItem box and a
     * Function0<Unit> tap.
     */
    @NotNull
    app.feed.ImageTitleItem createSocialShare(@NotNull app.pager.ItemState box, @Nullable String imageUrl, @Nullable Function0<?> onClick, @NotNull String title);

    /**
     * amount and expiration are nullable Strings, while code and type are required. positive is a
     * primitive flag and onTap a Function0<Unit>.
     */
    @NotNull
    cart.VoucherItem createVoucherRow(@Nullable String amount, @NotNull String code, @Nullable String expiration, @NotNull Function0<Unit> onTap, boolean positive, @NotNull String type);

    @NotNull
    cart.ButtonItem createButtonRow(@NotNull app.forms.choice.ButtonProxy button);

    @NotNull
    cart.TextLabelItem createLabelRow(@NotNull String label);

    /**
     * Returns the same cart.ButtonWithInputItem as createPromoCodeInputItem, but from a
     * ButtonProxy and a concrete FormInputImpl instead of a FieldValidator and a FormInput.
     */
    @NotNull
    cart.ButtonWithInputItem createLocaleSwitcher(@NotNull app.forms.choice.ButtonProxy button, @NotNull app.forms.choice.FormInputImpl input);

    @NotNull
    ProductsSelectionScreen createProductsSelectionScreen(@NotNull CreateReturnSelectProductsViewModel visibilityListener, @NotNull TransitionHost productList, @NotNull FieldValidator validateButton);

    /**
     * There are seventeen arguments, and eight FormInput fields sit among the alphabetical view
     * parts, so moving one of them compiles and binds the wrong field. Only onTapBack may be null.
     * date has the type that createDatePickerItem returns, so it is built before this screen.
     */
    @NotNull
    GiftCardScreen createGiftCardScreen(@NotNull GiftCardListener visibilityListener, @NotNull ScreenView addToBasket, @NotNull AlertVC alert, @NotNull DropdownProxy amountCombo, @NotNull FormInput confirmEMail, @NotNull app.components.DatePickerItem date, @NotNull FormInput forEmail, @NotNull FormInput forFirstName, @NotNull FormInput forName, @NotNull FormInput freeAmount, @NotNull FormInput fromFirstName, @NotNull FormInput fromName, @NotNull VisibilityView loader, @NotNull FormInput message, @Nullable ImageTapHandler onTapBack, @NotNull screens.shop.PriceUpdateAction onTapPrevisualize, @NotNull screens.shop.ScreenInitAction onTapShare);

    /** A feed video block (VideoBlockItem2): its call-to-action, sound button and player, then its texts and taps. */
    @NotNull
    app.feed.VideoBlockType createVideoBlock(@NotNull FieldValidator cta, @NotNull IconButton soundButton, @NotNull VideoPlayerControl video, boolean showDate, @Nullable String date, @Nullable String description, @Nullable String title, boolean coverEnabled, @NotNull connection.ConnectionLambda onResumeStateChange, @NotNull ViewModelAction onTapVideo, @Nullable String headline, @Nullable String subtitle);

    /** The delivery summary's box (checkout2.DeliverySummary hands its line group's box): the summary box over it. */
    @NotNull
    default checkout2.BoxSummarySection createGiftListView(@NotNull app.pager.ItemState boxSummaryItems) {
        // Passes the ItemState through to createSummaryBox, which accepts it as its BaseItem<?>
        // argument. The result is whatever createSummaryBox builds, so overriding that maker
        // changes this one as well.
        return createSummaryBox(boxSummaryItems);
    }

    /** A check row (app.components.ActionItem, a choice of the return's form) under the name its logic calls it by. */
    @NotNull
    default app.components.CheckBoxFactory createInvoiceView(@NotNull String label, @NotNull app.ui.ActionCallback onTap, boolean isSelected) {
        // Forwards label, onTap and isSelected unchanged and in order, so the call reaches
        // createButtonState exactly as if it were made directly.
        return createButtonState(label, onTap, isSelected);
    }

    /**
     * A delivery mode's row (app.contact.DeliveryModeSection hands its description, whether it is enabled, its title
     * with the price, its tap, the warning flag and the unavailability reason) under the name its logic calls it by.
     */
    @NotNull
    default DeliveryModeItem createOfflineBanner(@Nullable String description, boolean isEnabled, @NotNull String title, @Nullable Function0<Unit> onTap, boolean showWarning, @Nullable String warning) {
        // The arguments map by position onto createDeliveryModeItem: description fills its
        // imageUrl slot, isEnabled its isSelected flag, and title its label. onTap, showWarning
        // and warning keep their names. For example, a call with description "x" and isEnabled
        // false builds a row whose imageUrl is "x" and whose isSelected is false.
        return createDeliveryModeItem(description, isEnabled, title, onTap, showWarning, warning);
    }

    /** The signed-out account page's sign-in row (ProfileScreenModel) under the name its logic calls it by. */
    @NotNull
    default ConnectButtonDelegate createState(@NotNull ImageTapHandler onTapConnect) {
        // Java picks this overload of createState when it is given a single ImageTapHandler. It
        // delegates to createConnectButtonDelegate, so the two return the same row for the same
        // tap.
        return createConnectButtonDelegate(onTapConnect);
    }

    /** The signed-out account page's view (MyWishlistScreenModel: its list and loader) under the name its logic calls it by. */
    @NotNull
    default app.account.ListPageDelegate createScreenModel(@NotNull app.account.MyWishlistScreenModel visibilityListener, @NotNull TransitionHost list, @NotNull VisibilityView loader) {
        // Builds the delegate directly rather than through an abstract maker, so implementations
        // take part only by overriding this default. list and loader are cast to
        // app.pager.RecyclerScreen and app.pager.VisibleScreen. A TransitionHost or VisibilityView
        // that does not also implement those types throws ClassCastException here.
        return new app.account.ListPageDelegate(visibilityListener, (app.pager.RecyclerScreen) list, (app.pager.VisibleScreen) loader);
    }

    /** The saved addresses page's footer row (MyWishlistScreenAlt's destination) under the name its logic calls it by. */
    @NotNull
    default app.account.AccountDestinations.MyWishlistDestination createDestination() {
        // Creates a new WishlistItemFactory on each call and returns it as the
        // MyWishlistDestination type. Nothing is cached between calls.
        return new app.account.WishlistItemFactory();
    }

    /** SizeSelector's date row (its text and hint set apart; a tap picks a day for onDatePicked) under the name its logic calls it by. */
    @NotNull
    default app.components.LabelView createLabelView(@NotNull app.dispatch2.ReturnsScreenCallback onDatePicked, @Nullable String label) {
        // Constructs a new app.components.DateLabelItem on each call, passing onDatePicked and the
        // nullable label as given. It does not go through createDatePickerItem, although that
        // maker takes the same two argument types.
        return new app.components.DateLabelItem(onDatePicked, label);
    }
}
