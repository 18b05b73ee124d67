// The methods of UiComponentFactory that were moved out of it, as they stood: each builds a view class that is in no tree
// (PickupAddressScreen, BasketHeaderItem, CloudinaryImagesDelegate, ReturnProductRow, VideoCardItem, OptinNotificationsScreen, AccountSettingsScreen, RelayItem, VisibleTrigger, CustomItem, CreditsTelemetry, ParametersRow, OptionChoiceItem, ProductCatalogRow;
// AddressesScreen and ParametersScreen under their logic classes' names with a view's arguments, StepDeliveryView and CartArticleRow, interfaces whose view class is in no tree)
// and no caller asks for it; they go back into UiComponentFactory (and their declarations, UiFactoryMovedKinds.java, into UiFactory) once what they name exists. Left out of the build (left-out.txt).
package app.factory

import app.ui.PopupVC
import app.ui.PopupVCImpl
import app.components.ParametersRow
import app.account.AccountSettingsListener
import app.account.AccountSettingsScreen
import app.account.CreditsTelemetry
import app.account.PopupAction
import app.wishlist.CustomItem
import app.wishlist.ProductCatalogRow
import app.wishlist.VisibleTrigger
import app.returns2.PickupAddressScreen
import app.returns2.RelayInfo
import app.returns2.RelayItem
import app.returns2.ReturnProductRow
import com.misavo.screens.account.returns.PickupAddressViewModel
import app.feed.CloudinaryImagesDelegate
import app.feed.VideoCardItem
import app.basket.BasketHeaderItem
import app.options.OptionChoiceItem
import app.connection.ResumeStateCallback
import app.optin.OptinNotificationsListener
import app.optin.OptinNotificationsScreen
import app.common.EmptyList
import app.blocks.BlockTapHandler
import app.account.AddressesListener
import app.account.AddressesScreen
import app.account.ParametersListener
import app.account.ParametersScreen
import app.account.ProductTapAction
import app.checkout2.DeliveryStepListener
import checkout2.StepDeliveryView
import app.basket.CartArticleRow

class UiComponentFactoryMovedKinds : UiFactoryMovedKinds {
    override fun createPickupAddressScreen(visibilityListener: PickupAddressViewModel, list: TransitionHost, validateBtn: FieldValidator): PickupAddressScreen {
        return PickupAddressScreen(visibilityListener, list as TransitionHostImpl, validateBtn as FieldValidatorImpl)
    }

    override fun createBasketHeaderItem(icon: DrawableSpec?, titleInitial: EmptyList): BasketHeaderItem {
        return BasketHeaderItem(icon, titleInitial)
    }

    override fun createCloudinaryImagesDelegate(loader: VisibilityView, onTapBlock: BlockTapHandler, imagesCloudinaryIdsInitial: EmptyList): CloudinaryImagesDelegate {
        return CloudinaryImagesDelegate(loader as VisibilityViewImpl, onTapBlock, imagesCloudinaryIdsInitial)
    }

    override fun createReturnProductRow(popup: PopupVC, commandNumberAndPrice: ArrayList<*>, imageUrl: String, label: ArrayList<*>, onTap: (() -> Unit)?, popupAction: PopupAction?): ReturnProductRow {
        // commandNumberAndPrice and label are ArrayList<*> with unchecked elements. popup must be
        // a PopupVCImpl, and onTap and popupAction may both be null.
        return ReturnProductRow(popup as PopupVCImpl, commandNumberAndPrice, imageUrl, label, onTap, popupAction)
    }

    override fun createVideoCardItem(cta: FieldValidator, soundButton: IconButton, video: VideoPlayerControl, autoPlay: Boolean, title: String?, subtitle: String?, ctaLabel: String?, isMuted: Boolean, onResumeStateChange: ResumeStateCallback, onTapVideo: ViewModelAction, url: String?, thumbnailUrl: String?): VideoCardItem {
        // video must be a VideoPlayerController and soundButton an IconButtonImpl. autoPlay and
        // isMuted are passed through independently of each other.
        return VideoCardItem(cta as FieldValidatorImpl, soundButton as IconButtonImpl, video as VideoPlayerController, autoPlay, title, subtitle, ctaLabel, isMuted, onResumeStateChange, onTapVideo, url, thumbnailUrl)
    }

    override fun createOptinNotificationsScreen(visibilityListener: OptinNotificationsListener, onTapAccept: ActionDispatcher, onTapDecline: DispatchAction, title: String): OptinNotificationsScreen {
        return OptinNotificationsScreen(visibilityListener, onTapAccept, onTapDecline, title)
    }

    override fun createAccountSettingsScreen(visibilityListener: AccountSettingsListener, actionBar: ActionBarContract, alert: AlertView, list: TransitionHost, loader: VisibilityView, onTapDisconnect: UriCallbackTask): AccountSettingsScreen {
        return AccountSettingsScreen(visibilityListener, actionBar as ActionBarVC, alert as AlertViewImpl, list as TransitionHostImpl, loader as VisibilityViewImpl, onTapDisconnect)
    }

    override fun createRelayItem(returnMapRelayItem: RelayDetail, relayInfo: RelayInfo?, isSelected: Boolean): RelayItem {
        // returnMapRelayItem is cast to RelayDetailRow, the same type createLocationPickerItem
        // requires. relayInfo may be null.
        return RelayItem(returnMapRelayItem as RelayDetailRow, relayInfo, isSelected)
    }

    override fun createVisibleTrigger(onVisible: DispatchAction): VisibleTrigger {
        return VisibleTrigger(onVisible)
    }

    override fun createCustomItem(isSelected: Boolean, icon: DrawableSpec, label: String, imageUrl: String?, onTapIcon: () -> Unit, onTapImage: () -> Unit, subtitle: String?, price: String, oldPrice: String?): CustomItem {
        return CustomItem(isSelected, icon, label, imageUrl, onTapIcon, onTapImage, subtitle, price, oldPrice)
    }

    override fun createCreditsTelemetry(): CreditsTelemetry {
        return CreditsTelemetry()
    }

    override fun createParametersRow(isChecked: Boolean, title: String?, subtitle: String?, imageUrl: String?, name: String, onTap: (() -> Unit)?, isEnabled: Boolean, link: String?): ParametersRow {
        return ParametersRow(isChecked, title, subtitle, imageUrl, name, onTap, isEnabled, link)
    }

    override fun createOptionChoiceItem(label: String, onTap: TapHandler, isSelected: Boolean): OptionChoiceItem {
        return OptionChoiceItem(label, onTap, isSelected)
    }

    override fun createProductCatalogRow(): ProductCatalogRow {
        return ProductCatalogRow()
    }

    override fun createAddressesScreen(visibilityListener: AddressesListener, list: TransitionHost, loader: VisibilityView): AddressesScreen {
        return AddressesScreen(visibilityListener, list as TransitionHostImpl, loader as VisibilityViewImpl)
    }

    override fun createParametersScreen(visibilityListener: ParametersListener, actionBar: ActionBarContract, alert: AlertView, list: TransitionHost, loader: VisibilityView): ParametersScreen {
        return ParametersScreen(visibilityListener, actionBar as ActionBarVC, alert as AlertViewImpl, list as TransitionHostImpl, loader as VisibilityViewImpl)
    }

    override fun createStepDeliveryView(visibilityListener: DeliveryStepListener, actionBar: ActionBarContract, commandButton: FieldValidator, list: TransitionHost, loader: VisibilityView, canIgnore: Boolean, onTapIgnoreThisStep: UriCallbackTask): StepDeliveryView {
        // canIgnore and onTapIgnoreThisStep are passed through independently. A callback is
        // required even when canIgnore is false.
        return StepDeliveryView(visibilityListener, actionBar as ActionBarVC, commandButton as FieldValidatorImpl, list as TransitionHostImpl, loader as VisibilityViewImpl, canIgnore, onTapIgnoreThisStep)
    }

    override fun createCartArticleRow(label: String, imageUrl: String?, onTap: ProductTapAction, color: String?, price: String, size: String?): CartArticleRow {
        return CartArticleRow(label, imageUrl, onTap, color, price, size)
    }
}
