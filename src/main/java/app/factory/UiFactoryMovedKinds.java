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

public interface UiFactoryMovedKinds {
    @NotNull
    PickupAddressScreen createPickupAddressScreen(@NotNull PickupAddressViewModel visibilityListener, @NotNull TransitionHost list, @NotNull FieldValidator validateBtn);

    @NotNull
    BasketHeaderItem createBasketHeaderItem(@Nullable DrawableSpec icon, @NotNull EmptyList titleInitial);

    @NotNull
    CloudinaryImagesDelegate createCloudinaryImagesDelegate(@NotNull VisibilityView loader, @NotNull BlockTapHandler onTapBlock, @NotNull EmptyList imagesCloudinaryIdsInitial);

    @NotNull
    ReturnProductRow createReturnProductRow(@NotNull PopupVC popup, @NotNull ArrayList<?> commandNumberAndPrice, @NotNull String imageUrl, @NotNull ArrayList<?> label, @Nullable Function0<Unit> onTap, @Nullable PopupAction popupAction);

    @NotNull
    VideoCardItem createVideoCardItem(@NotNull FieldValidator cta, @NotNull IconButton soundButton, @NotNull VideoPlayerControl video, boolean autoPlay, @Nullable String title, @Nullable String subtitle, @Nullable String ctaLabel, boolean isMuted, @NotNull ResumeStateCallback onResumeStateChange, @NotNull ViewModelAction onTapVideo, @Nullable String url, @Nullable String thumbnailUrl);

    @NotNull
    OptinNotificationsScreen createOptinNotificationsScreen(@NotNull OptinNotificationsListener visibilityListener, @NotNull ActionDispatcher onTapAccept, @NotNull DispatchAction onTapDecline, @NotNull String title);

    @NotNull
    AccountSettingsScreen createAccountSettingsScreen(@NotNull AccountSettingsListener visibilityListener, @NotNull ActionBarContract actionBar, @NotNull AlertVC alert, @NotNull TransitionHost list, @NotNull VisibilityView loader, @NotNull UriCallbackTask onTapDisconnect);

    @NotNull
    RelayItem createRelayItem(@NotNull app.returns2.AddressFormPresenter returnMapRelayItem, @Nullable RelayInfo relayInfo, boolean isSelected);

    @NotNull
    VisibleTrigger createVisibleTrigger(@NotNull DispatchAction onVisible);

    @NotNull
    CustomItem createCustomItem(boolean isSelected, @NotNull DrawableSpec icon, @NotNull String label, @Nullable String imageUrl, @NotNull Function0<Unit> onTapIcon, @NotNull Function0<Unit> onTapImage, @Nullable String subtitle, @NotNull String price, @Nullable String oldPrice);

    @NotNull
    CreditsTelemetry createCreditsTelemetry();

    @NotNull
    ParametersRow createParametersRow(boolean isChecked, @Nullable String title, @Nullable String subtitle, @Nullable String imageUrl, @NotNull String name, @Nullable Function0<Unit> onTap, boolean isEnabled, @Nullable String link);

    @NotNull
    OptionChoiceItem createOptionChoiceItem(@NotNull String label, @NotNull app.serialization.SerializerFactory onTap, boolean isSelected);

    @NotNull
    ProductCatalogRow createProductCatalogRow();

    @NotNull
    AddressesScreen createAddressesScreen(@NotNull AddressesListener visibilityListener, @NotNull TransitionHost list, @NotNull VisibilityView loader);

    @NotNull
    ParametersScreen createParametersScreen(@NotNull ParametersListener visibilityListener, @NotNull ActionBarContract actionBar, @NotNull AlertVC alert, @NotNull TransitionHost list, @NotNull VisibilityView loader);

    @NotNull
    StepDeliveryView createStepDeliveryView(@NotNull DeliveryStepListener visibilityListener, @NotNull ActionBarContract actionBar, @NotNull FieldValidator commandButton, @NotNull TransitionHost list, @NotNull VisibilityView loader, boolean canIgnore, @NotNull UriCallbackTask onTapIgnoreThisStep);

    @NotNull
    CartArticleRow createCartArticleRow(@NotNull String label, @Nullable String imageUrl, @NotNull ProductTapAction onTap, @Nullable String color, @NotNull String price, @Nullable String size);
}
