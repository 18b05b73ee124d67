// The methods of UiComponentFactory that were moved out of it, as they stood: each builds a view class that is in no tree
// (PickupAddressScreen, BasketHeaderItem, CloudinaryImagesDelegate, ReturnProductRow, VideoCardItem, OptinNotificationsScreen, AccountSettingsScreen, RelayItem, VisibleTrigger, CustomItem, CreditsTelemetry, ParametersRow, OptionChoiceItem, ProductCatalogRow;
// AddressesScreen and ParametersScreen under their logic classes' names with a view's arguments, StepDeliveryView and CartArticleRow, interfaces whose view class is in no tree)
// and no caller asks for it; session 5 moved the makers no caller asks for whose types do not line up with the view class standing in the tree (createProductCardItem, createOptinSmsPage,
// createItemsPopinVc, createPackagingOptionItem, createStepperItemDelegate, createAccountPagerScreen, createWishListProductItem, createReturnConfirmationScreen,
// createReturnModeScreen, createCategoryItem, createVariantPicker, createOrderSummaryItem, createCrossSellItem, createSearchBar,
// createProductOptionsItem, createCommandNumberItem, createPaymentCardItem, createHtmlTextRow, createCheckboxOptionItem, createBasketProductItem,
// createPaymentCardsScreen, createOrderAddressItem, createVideoBlockItem (s16: createAddressSelectScreen is back in UiComponentFactory): a nested type no typealias reaches, a listener standing nowhere, another arity); they go back into UiComponentFactory (and their declarations, UiFactoryMovedKinds.java, into UiFactory) once what they name exists. Left out of the build (left-out.txt).
package app.factory

import app.pager.ScreenStack as PagerStack
import app.pager.ScreenStack as PagerStackImpl
import app.screens.AccountViewModel as HomePageListener
import app.screens.SelectCountryScreenFactory as HomePageScreen
import screens.shop.CrossSellPopinVC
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
import app.forms.choice.EditTextProxy as TextInputState
import app.forms.choice.EditTextProxy as TextInputStateImpl
import app.screens.OptinSmsListener
import app.screens.OptinSmsPage
import app.screens.ActionInvoker as ProductBadge
import app.screens.ActionRunner as ShareAction
import app.account.AccountPagerListener
import app.account.ActionBarPagerPage as AccountPagerScreen
import app.account.OrderModel
import app.account.OrderSummaryItem
import app.wishlist.WishListProductItem
import app.returns2.ReturnsScreen as ReturnConfirmationScreen
import app.tabs.TabScreenProxy as ReturnModeScreen
import com.misavo.screens.account.returns.ReturnConfirmationViewModel
import com.misavo.screens.account.returns.ReturnModeViewModel
import screens.shop.CrossSellItemVc as CrossSellItem
import screens.shop.CrossSellProduct
import screens.shop.ItemsPopinListener
import screens.shop.CrossSellPopinVC as VariantPicker
import screens.shop.VariantProduct
import app.catalog.ui.CategoryItem
import app.ui.product.PackagingOptionItem
import delivery.stepper.StepperStep
import delivery.stepper.StepperItemDelegate
import app.consent.ConsentCallback
import app.ui.ItemActionListener
import app.account.ContactAction
import app.account.OrderAddressItem
import app.account.PaymentCardItem
import app.account.PaymentCardsListener
import app.account.NoMeanMessageItem as PaymentCardsScreen
import app.returns2.CommandNumberItem
import app.basket.BasketProductItem
import app.ui.product.CheckboxOptionItem
import app.ui.product.ProductOptionsItem
import shop.ui.HtmlTextRow
import app.pager.ActionDispatcher
import app.feed.ResumeStateListener

/**
 * Implements UiFactoryMovedKinds with no fields, so calls share no state and need no order. Each
 * method hands its arguments on, in the order it got them, to build the type it returns.
 * Parameters of a wider type are narrowed with as to the kit classes that UiKitNames aliases
 * (TransitionHostImpl to RecyclerScreen, VisibilityViewImpl to VisibleScreen, FieldValidatorImpl
 * to ButtonProxy, AlertViewImpl to InputAlertProxy). A caller passing any other implementation
 * gets a ClassCastException before anything is built.
 */
class UiComponentFactoryMovedKinds : UiFactoryMovedKinds {
    /**
     * The view model goes through as is; the list must be a RecyclerScreen and the validate button
     * a ButtonProxy, or the casts throw.
     */
    override fun createPickupAddressScreen(visibilityListener: PickupAddressViewModel, list: TransitionHost, validateBtn: FieldValidator): PickupAddressScreen {
        return PickupAddressScreen(visibilityListener, list as TransitionHostImpl, validateBtn as FieldValidatorImpl)
    }

    /**
     * Nothing is narrowed here; a null icon is passed on as null.
     */
    override fun createBasketHeaderItem(icon: DrawableSpec?, titleInitial: EmptyList): BasketHeaderItem {
        return BasketHeaderItem(icon, titleInitial)
    }

    /**
     * Only the loader is narrowed, to VisibleScreen; the tap handler and the EmptyList of image
     * ids pass through unchanged.
     */
    override fun createCloudinaryImagesDelegate(loader: VisibilityView, onTapBlock: BlockTapHandler, imagesCloudinaryIdsInitial: EmptyList): CloudinaryImagesDelegate {
        return CloudinaryImagesDelegate(loader as VisibilityViewImpl, onTapBlock, imagesCloudinaryIdsInitial)
    }

    /**
     * The popup must be a PopupVCImpl. commandNumberAndPrice and label are star-projected
     * ArrayLists, so no element type is checked here; onTap and popupAction may be null and go on
     * as null.
     */
    override fun createReturnProductRow(popup: PopupVC, commandNumberAndPrice: ArrayList<*>, imageUrl: String, label: ArrayList<*>, onTap: (() -> Unit)?, popupAction: PopupAction?): ReturnProductRow {
        return ReturnProductRow(popup as PopupVCImpl, commandNumberAndPrice, imageUrl, label, onTap, popupAction)
    }

    /**
     * Twelve arguments come in and three are narrowed: cta to ButtonProxy, soundButton to
     * IconButtonImpl and video to VideoPlayerController. The two booleans and the five nullable
     * strings pass through, so a null url or thumbnailUrl is left to VideoCardItem.
     */
    override fun createVideoCardItem(cta: FieldValidator, soundButton: IconButton, video: VideoPlayerControl, autoPlay: Boolean, title: String?, subtitle: String?, ctaLabel: String?, isMuted: Boolean, onResumeStateChange: ResumeStateCallback, onTapVideo: ViewModelAction, url: String?, thumbnailUrl: String?): VideoCardItem {
        return VideoCardItem(cta as FieldValidatorImpl, soundButton as IconButtonImpl, video as VideoPlayerController, autoPlay, title, subtitle, ctaLabel, isMuted, onResumeStateChange, onTapVideo, url, thumbnailUrl)
    }

    /**
     * Nothing is narrowed: the accept and decline taps arrive as an ActionDispatcher and a
     * DispatchAction, and the title must be non-null.
     */
    override fun createOptinNotificationsScreen(visibilityListener: OptinNotificationsListener, onTapAccept: ActionDispatcher, onTapDecline: DispatchAction, title: String): OptinNotificationsScreen {
        return OptinNotificationsScreen(visibilityListener, onTapAccept, onTapDecline, title)
    }

    /**
     * Four of the six arguments are narrowed (action bar to ActionBarVC, alert to InputAlertProxy,
     * list and loader to the kit classes); onTapDisconnect is passed as given.
     */
    override fun createAccountSettingsScreen(visibilityListener: AccountSettingsListener, actionBar: ActionBarContract, alert: AlertView, list: TransitionHost, loader: VisibilityView, onTapDisconnect: UriCallbackTask): AccountSettingsScreen {
        return AccountSettingsScreen(visibilityListener, actionBar as ActionBarVC, alert as AlertViewImpl, list as TransitionHostImpl, loader as VisibilityViewImpl, onTapDisconnect)
    }

    /**
     * The relay row must be a RelayDetailRow; relayInfo may be null and is passed on as null.
     */
    override fun createRelayItem(returnMapRelayItem: RelayDetail, relayInfo: RelayInfo?, isSelected: Boolean): RelayItem {
        return RelayItem(returnMapRelayItem as RelayDetailRow, relayInfo, isSelected)
    }

    /**
     * The one callback is passed as given, with no cast.
     */
    override fun createVisibleTrigger(onVisible: DispatchAction): VisibleTrigger {
        return VisibleTrigger(onVisible)
    }

    /**
     * Nine values and two non-null lambdas, none cast; imageUrl, subtitle and oldPrice may be
     * null, while label and price may not.
     */
    override fun createCustomItem(isSelected: Boolean, icon: DrawableSpec, label: String, imageUrl: String?, onTapIcon: () -> Unit, onTapImage: () -> Unit, subtitle: String?, price: String, oldPrice: String?): CustomItem {
        return CustomItem(isSelected, icon, label, imageUrl, onTapIcon, onTapImage, subtitle, price, oldPrice)
    }

    /**
     * Takes no arguments and keeps no reference to what it returns.
     */
    override fun createCreditsTelemetry(): CreditsTelemetry {
        return CreditsTelemetry()
    }

    /**
     * All eight values pass unchanged; title, subtitle, imageUrl, onTap and link are the nullable
     * ones, and name is required.
     */
    override fun createParametersRow(isChecked: Boolean, title: String?, subtitle: String?, imageUrl: String?, name: String, onTap: (() -> Unit)?, isEnabled: Boolean, link: String?): ParametersRow {
        return ParametersRow(isChecked, title, subtitle, imageUrl, name, onTap, isEnabled, link)
    }

    /**
     * label, onTap and isSelected go on in that order, unnarrowed.
     */
    override fun createOptionChoiceItem(label: String, onTap: TapHandler, isSelected: Boolean): OptionChoiceItem {
        return OptionChoiceItem(label, onTap, isSelected)
    }

    /**
     * Like createCreditsTelemetry, takes nothing and keeps nothing.
     */
    override fun createProductCatalogRow(): ProductCatalogRow {
        return ProductCatalogRow()
    }

    /**
     * The listener goes through as is; list and loader must be RecyclerScreen and VisibleScreen.
     */
    override fun createAddressesScreen(visibilityListener: AddressesListener, list: TransitionHost, loader: VisibilityView): AddressesScreen {
        return AddressesScreen(visibilityListener, list as TransitionHostImpl, loader as VisibilityViewImpl)
    }

    /**
     * This is the narrowing of createAccountSettingsScreen without the disconnect callback: action
     * bar, alert, list and loader must all be the kit classes.
     */
    override fun createParametersScreen(visibilityListener: ParametersListener, actionBar: ActionBarContract, alert: AlertView, list: TransitionHost, loader: VisibilityView): ParametersScreen {
        return ParametersScreen(visibilityListener, actionBar as ActionBarVC, alert as AlertViewImpl, list as TransitionHostImpl, loader as VisibilityViewImpl)
    }

    /**
     * canIgnore and onTapIgnoreThisStep pass through. commandButton must be a ButtonProxy, and the
     * other views the kit classes that checkout2's StepDeliveryView takes.
     */
    override fun createStepDeliveryView(visibilityListener: DeliveryStepListener, actionBar: ActionBarContract, commandButton: FieldValidator, list: TransitionHost, loader: VisibilityView, canIgnore: Boolean, onTapIgnoreThisStep: UriCallbackTask): StepDeliveryView {
        return StepDeliveryView(visibilityListener, actionBar as ActionBarVC, commandButton as FieldValidatorImpl, list as TransitionHostImpl, loader as VisibilityViewImpl, canIgnore, onTapIgnoreThisStep)
    }

    /**
     * Besides the tap action, label and price are required strings, while imageUrl, color and size
     * may be null; nothing is cast.
     */
    override fun createCartArticleRow(label: String, imageUrl: String?, onTap: ProductTapAction, color: String?, price: String, size: String?): CartArticleRow {
        return CartArticleRow(label, imageUrl, onTap, color, price, size)
    }

    /**
     * AccountPagerScreen is the ActionBarPagerPage alias; the pager must be a TabsProxyImpl and
     * the action bar an ActionBarVC.
     */
    override fun createAccountPagerScreen(visibilityListener: AccountPagerListener, actionBar: ActionBarContract, pager: TabsProxy): AccountPagerScreen {
        return AccountPagerScreen(visibilityListener, actionBar as ActionBarVC, pager as TabsProxyImpl)
    }

    /**
     * Three nullable strings, passed on as they are.
     */
    override fun createCategoryItem(title: String?, subtitle: String?, imageUrl: String?): CategoryItem {
        return CategoryItem(title, subtitle, imageUrl)
    }

    /**
     * CrossSellItem is the CrossSellItemVc alias. addProductButton is typed as a ScreenView but
     * must be a DynamicButton, and comboSize must be a DropdownProxyImpl.
     */
    override fun createCrossSellItem(addProductButton: ScreenView, comboSize: DropdownProxy, onImageTap: CallbackTask, infosInitial: CrossSellProduct.Infos): CrossSellItem {
        return CrossSellItem(addProductButton as DynamicButton, comboSize as DropdownProxyImpl, onImageTap, infosInitial)
    }

    /**
     * items and showAll are narrowed to the kit classes; subtitle may be null, title may not.
     */
    override fun createItemsPopinVc(visibilityListener: ItemsPopinListener, items: TransitionHost, showAll: FieldValidator, subtitle: String?, onTapClose: DispatchAction, title: String): ItemsPopinVc {
        return ItemsPopinVc(visibilityListener, items as TransitionHostImpl, showAll as FieldValidatorImpl, subtitle, onTapClose, title)
    }

    /**
     * Only the continue button and the loader are narrowed; the consent callback and isChecked go
     * through.
     */
    override fun createOptinSmsPage(visibilityListener: OptinSmsListener, btnContinue: FieldValidator, loader: VisibilityView, communicationConsent: ConsentCallback, isChecked: Boolean): OptinSmsPage {
        return OptinSmsPage(visibilityListener, btnContinue as FieldValidatorImpl, loader as VisibilityViewImpl, communicationConsent, isChecked)
    }

    /**
     * Nine values, none cast; title, statusBadge and trackingStatus are the nullable ones.
     */
    override fun createOrderSummaryItem(amount: String, date: String, title: String?, nbItems: String, number: String, onTap: ClickListener, status: String, statusBadge: OrderModel.Status.Badge?, trackingStatus: String?): OrderSummaryItem {
        return OrderSummaryItem(amount, date, title, nbItems, number, onTap, status, statusBadge, trackingStatus)
    }

    /**
     * onTap is a non-null lambda, and code and type are required, while imageUrl and description
     * may be null.
     */
    override fun createPackagingOptionItem(imageUrl: String?, code: String, description: String?, onTap: () -> Unit, isSelected: Boolean, type: String): PackagingOptionItem {
        return PackagingOptionItem(imageUrl, code, description, onTap, isSelected, type)
    }

    /**
     * Sixteen arguments, four of them narrowed: bottom sheet, carousel, snack bar and wishlist
     * button. productBadge is the ActionInvoker alias and may be null, like badge, imageUrl,
     * onTapProduct and price; these pass on unchanged.
     */
    override fun createProductCardItem(bottomSheet: BottomSheet, carousel: ImageCarousel, snackBar: SnackBar, wishlistButton: WishListButton, isAvailable: Boolean, isNew: Boolean, isPreOrder: Boolean, badge: ProductCard.Badge?, name: String, imageUrl: String?, onTapProduct: ViewModelAction?, productBadge: ProductBadge?, price: String?, showWishlist: Boolean, showCarousel: Boolean, isLarge: Boolean): ProductCardItem {
        return ProductCardItem(bottomSheet as BottomSheetImpl, carousel as ImageCarouselImpl, snackBar as SnackBarImpl, wishlistButton as WishListButtonImpl, isAvailable, isNew, isPreOrder, badge, name, imageUrl, onTapProduct, productBadge, price, showWishlist, showCarousel, isLarge)
    }

    /**
     * ReturnConfirmationScreen is the ReturnsScreen alias; both buttons must be ButtonProxy and
     * returnSteps a RecyclerScreen.
     */
    override fun createReturnConfirmationScreen(visibilityListener: ReturnConfirmationViewModel, confirmButton: FieldValidator, consultButton: FieldValidator, returnSteps: TransitionHost): ReturnConfirmationScreen {
        return ReturnConfirmationScreen(visibilityListener, confirmButton as FieldValidatorImpl, consultButton as FieldValidatorImpl, returnSteps as TransitionHostImpl)
    }

    /**
     * ReturnModeScreen is the TabScreenProxy alias. PagerStack and PagerStackImpl both alias
     * app.pager.ScreenStack, so the cast on the non-null stack cannot fail.
     */
    override fun createReturnModeScreen(visibilityListener: ReturnModeViewModel, stack: PagerStack): ReturnModeScreen {
        return ReturnModeScreen(visibilityListener, stack as PagerStackImpl)
    }

    /**
     * TextInputState and TextInputStateImpl both alias EditTextProxy, so the cast on input always
     * succeeds; help must be an IconButtonImpl. stateInitial is typed as the Idle state, so only
     * an Idle state can be handed in.
     */
    override fun createSearchBar(help: IconButton, input: TextInputState, isEnabled: Boolean, stateInitial: SearchBarContract.State.Idle): SearchBar {
        return SearchBar(help as IconButtonImpl, input as TextInputStateImpl, isEnabled, stateInitial)
    }

    /**
     * The tap and the first step pass through with no cast.
     */
    override fun createStepperItemDelegate(onTap: OrderAction, stepInitial: StepperStep): StepperItemDelegate {
        return StepperItemDelegate(onTap, stepInitial)
    }

    /**
     * VariantPicker is the CrossSellPopinVC alias. onImageTap is a ViewModelAction, where
     * createCrossSellItem takes a CallbackTask, and infosInitial is a VariantProduct.Infos.
     */
    override fun createVariantPicker(addProductButton: ScreenView, comboSize: DropdownProxy, comboVariant: DropdownProxy, onImageTap: ViewModelAction, infosInitial: VariantProduct.Infos): VariantPicker {
        // Both combos must be DropdownProxy and are separate arguments. addProductButton must
        // be a DynamicButton.
        return VariantPicker(addProductButton as DynamicButton, comboSize as DropdownProxyImpl, comboVariant as DropdownProxyImpl, onImageTap, infosInitial)
    }

    /**
     * Only addToCartButton is cast, to DynamicButton. The three taps (TapListener, HourTapAction
     * and ShareAction, the ActionRunner alias) pass on unchanged with seven strings, of which
     * imageUrl, subtitle and notice may be null.
     */
    override fun createWishListProductItem(addToCartButton: ScreenView, color: String, imageUrl: String?, label: String, subtitle: String?, onTapDelete: TapListener, onTapImage: HourTapAction, onTapShare: ShareAction, notice: String?, price: String, size: String): WishListProductItem {
        return WishListProductItem(addToCartButton as DynamicButton, color, imageUrl, label, subtitle, onTapDelete, onTapImage, onTapShare, notice, price, size)
    }

    /**
     * Takes no arguments.
     */
    override fun createProductOptionsItem(): ProductOptionsItem {
        return ProductOptionsItem()
    }

    /**
     * date may be null; commandNumber and refundMode are required, and no argument is cast.
     */
    override fun createCommandNumberItem(commandNumber: String, onCommandTap: WishlistAction, date: String?, refundMode: String): CommandNumberItem {
        return CommandNumberItem(commandNumber, onCommandTap, date, refundMode)
    }

    /**
     * Five values are passed as given, with ondelete as the card's ItemActionListener.
     */
    override fun createPaymentCardItem(expiration: String, label: String, ondelete: ItemActionListener, ownerName: String, urlImage: String): PaymentCardItem {
        return PaymentCardItem(expiration, label, ondelete, ownerName, urlImage)
    }

    /**
     * The link callback takes a String; both arguments go on unchanged.
     */
    override fun createHtmlTextRow(htmlText: String, onClickLink: (String) -> Unit): HtmlTextRow {
        return HtmlTextRow(htmlText, onClickLink)
    }

    /**
     * Takes only a label.
     */
    override fun createCheckboxOptionItem(label: String): CheckboxOptionItem {
        return CheckboxOptionItem(label)
    }

    /**
     * Ten values, none cast; preOrderData and quantity are required, while customization,
     * imageUrl, color and size may be null.
     */
    override fun createBasketProductItem(imageUrl: String?, customization: BasketProduct.Customization?, label: String, onTap: ItemActionListener, preOrderData: BasketProduct.PreOrderData, price: String, quantity: BasketProduct.Quantity, isAvailable: Boolean, color: String?, size: String?): BasketProductItem {
        return BasketProductItem(imageUrl, customization, label, onTap, preOrderData, price, quantity, isAvailable, color, size)
    }

    /**
     * PaymentCardsScreen is the NoMeanMessageItem alias. The action bar, alert, cards list and
     * loader are narrowed, and onPullToRefresh passes through.
     */
    override fun createPaymentCardsScreen(visibilityListener: PaymentCardsListener, actionBar: ActionBarContract, alert: AlertView, cardsList: TransitionHost, loader: VisibilityView, onPullToRefresh: DispatchAction): PaymentCardsScreen {
        return PaymentCardsScreen(visibilityListener, actionBar as ActionBarVC, alert as AlertViewImpl, cardsList as TransitionHostImpl, loader as VisibilityViewImpl, onPullToRefresh)
    }

    /**
     * Of the three address lines only the first is required; onTapTracking and onTapReturn may be
     * null, onTapContact and onTapSeeBill may not.
     */
    override fun createOrderAddressItem(addressLine1: String, addressLine2: String?, addressLine3: String?, headerNbArticles: String, onTapTracking: OrderAction?, onTapReturn: ActionLambda?, onTapContact: ContactAction, onTapSeeBill: CallbackTask, isDelivered: Boolean): OrderAddressItem {
        return OrderAddressItem(addressLine1, addressLine2, addressLine3, headerNbArticles, onTapTracking, onTapReturn, onTapContact, onTapSeeBill, isDelivered)
    }

    /**
     * Only video is narrowed, to VideoPlayerController, and url and thumbnailUrl may be null. The
     * resume listener is app.feed.ResumeStateListener, where createVideoCardItem takes a
     * ResumeStateCallback.
     */
    override fun createVideoBlockItem(video: VideoPlayerControl, url: String?, autoPlay: Boolean, onResumeStateChange: ResumeStateListener, thumbnailUrl: String?): VideoBlockItem {
        return VideoBlockItem(video as VideoPlayerController, url, autoPlay, onResumeStateChange, thumbnailUrl)
    }

    // Session 6: no caller asks for the member (CreateReturnCalls builds the view through app/returns2/ReturnStepCalls.kt's
    // createReturnsScreen2 on the stack's view, a StackState); ReturnsScreen2 takes no ScreenStack.
    override fun createReturnsScreen2(visibilityListener: CreateReturnViewModel, actionBar: ActionBarContract, loader: VisibilityView, stack: PagerStack, stepper: Stepper): ReturnsScreen2 {
        // The cast on stack is from ScreenStack to ScreenStack and cannot fail. stepper must be a
        // StepperDelegate, loader a VisibleScreen and the action bar an ActionBarVC.
        return ReturnsScreen2(visibilityListener, actionBar as ActionBarVC, loader as VisibilityViewImpl, stack as PagerStackImpl, stepper as StepperDelegate)
    }

    // Session 6: no caller asks for it; its listener app.screens.AccountViewModel is another version's account tab root
    // (this version's is ToiletsMapDefaultRedererImpl(10)), so it stays out with its view SelectCountryScreenFactory.
    override fun createHomePageScreen(visibilityListener: HomePageListener, actionBar: ActionBarContract, bottomSheet: BottomSheet, content: PagerStack): HomePageScreen {
        // HomePageScreen and HomePageListener alias SelectCountryScreenFactory and
        // AccountViewModel. The cast on content is again ScreenStack to ScreenStack, while the
        // action bar and bottom sheet must be ActionBarVC and BottomSheetImpl.
        return HomePageScreen(visibilityListener, actionBar as ActionBarVC, bottomSheet as BottomSheetImpl, content as PagerStackImpl)
    }
}
