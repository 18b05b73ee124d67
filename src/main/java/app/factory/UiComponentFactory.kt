/*
 * Implements UiFactory by turning each request into a call to the constructor of one concrete UI
 * class, and returns that new object. Most methods take contract types such as FieldValidator,
 * TransitionHost, VisibilityView or Box and narrow them with `as` to the concrete class the
 * constructor needs, so a wrong runtime type throws ClassCastException before anything is built.
 * For the same contract, the target class differs from method to method: TransitionHost becomes
 * RecyclerScreen in some methods and TransitionHostImpl in others, and VisibilityView becomes
 * VisibleScreen or VisibilityViewImpl. Several builders take objects that other methods here
 * return, such as the ActionBarVC from createActionBar, the DynamicButton from createPromoBanner,
 * SummaryBox, ShopNavigatorImpl and the thank-you items, so those parts must be built before the
 * screens that take them. The class holds no fields and keeps no state between calls.
 */
package app.factory

import app.pager.BaseItem
import app.pager.PageContent
import app.pager.TabsProxy
import app.pager.TabsProxy as TabsProxyImpl
import app.pager.TransitionHost
import app.pager.RecyclerScreen
import app.pager.ValueChangeListener
import app.pager.VisibilityView
import app.pager.VisibleScreen
import app.pager.WebScreenListener
import app.pager.WebViewBridge
import app.pager.WebViewBridgeImpl

import app.forms.choice.AutoCompleteProxy
import app.forms.choice.AutoCompleteProxy as AutoCompleteProxyImpl
import app.forms.choice.DropdownProxy
import app.forms.choice.FieldValidator
import app.forms.choice.ButtonProxy
import app.forms.choice.FormInput
import app.forms.choice.FormInputImpl
import app.forms.choice.IconButton
import app.forms.choice.IconButtonImpl

import app.ui.AlertVC
import app.ui.InputAlertProxy
import app.ui.BottomSheet
import app.ui.DialogVC
import app.ui.DialogVCImpl
import app.ui.SnackBar
import app.ui.SnackBar as SnackBarImpl
import app.ui.ActionCallback as TapListener

import app.map.MapModel
import app.map.MapModelImpl

import app.richtext.ColorResSpec
import app.richtext.ColorSpec
import app.richtext.DrawableSpec
import app.richtext.SpannedText

import app.video.VideoPlayerControl
import app.video.VideoPlayerController

import app.tabs.BottomNav
import app.tabs.BottomNavImpl

import app.components.TextRowFactory as AccountRepository
import app.components.ActionBarContract
import app.components.ActionBarVC
// The kit names the two toggles the other way round from the factory: its four-argument toggle is RadioToggleItem,
// its three-argument one BooleanSwitchItem.
import app.components.RadioToggleItem as BooleanSwitchItem
import app.components.ButtonDefault
import app.components.ButtonDelegateRow
import app.components.ButtonLabel
import app.components.ButtonPrimary
import app.components.CheckBoxFactory as ButtonState
import app.components.MediaCarouselDelegate as CarouselScreen
import app.components.MediaCarouselController as CarouselScreenListener
import app.components.CouponRowItem
import app.components.DatePickerItem
import app.components.DynamicButton
import app.components.ExpandableSection
import app.components.ToggleItem as ExpandableSectionItem
import app.components.WishListButtonScreen as GalleryView
import app.components.ImageCarousel
import app.components.ListItem as ImageCarouselImpl
import app.components.ImageComponent
import app.components.ItemClickAction as ImageTapListener
import app.components.LabelRowFactory
import app.components.LinkText
import app.components.BooleanSwitchItem as RadioToggleItem
import app.components.RemovableRowFactory
import app.components.ScreenView
import app.components.SecondaryButtonItem
import app.components.StepIndicatorItem
import app.components.StepIndicatorState
import app.components.TextFactory
import app.components.ToggleItem
import app.components.ToggleView
import app.components.VideoItem
import app.components.VideoTapListener
import app.components.WishListButton
import app.components.WishListButtonRow as WishListButtonImpl

import app.screens.SelectCountryViewModel as CountrySelectListener
import app.screens.ToolbarScreen as CountrySelectScreen
import app.screens.EditAddressListener
import app.screens.EditAddressScreen
import app.screens.AddressFormScreen
import app.screens.HomeListener
import app.screens.HomeScreen
import app.screens.HourTapAction
import app.screens.WebCallbackAction as ItemCallback
import app.screens.LookBookViewModel as LookBookListener
import app.screens.LookBookViewModel
import app.screens.MainScreen
import app.screens.MainScreen as MainScreenListener
import app.screens.CenterTextItem as MenuRow
import app.screens.CountryItem as NameRow
import app.screens.DelegatingAction as NameTapAction
import app.screens.HomeScreen2 as ReturnsListListener
import app.screens.ListFragment as ReturnsListScreen
import app.screens.ScreenModelWithState as UpdateRequiredListener
import app.screens.UpdateMessageScreen as UpdateRequiredScreen
import app.screens.WebPageFragment
import app.screens.TabBarPage as WelcomeListener
import app.screens.CountrySelectPage as WelcomeScreen

import app.account.AccountEditScreen
import app.account.AddressRow
import app.account.ButtonDelegate
import app.account.BuyBoxView
import app.account.ConnectButtonDelegate
import app.account.ConversationItem
import app.account.DatesLabelItem
import app.account.LabelPriceItem
import app.account.MessageItem
import app.account.AccountConnectedScreen as MyInvitationsListener
import app.account.MyInvitationsScreen
import app.account.OptinFormItem
import app.account.MyInvitationsScreen as OptinListener
import app.account.OrderDetailsListener
import app.account.AccountMenuScreen as OrderDetailsScreen
import app.account.OrderSummaryDelegate
import app.account.OrdersListener
import app.account.OrdersScreen
import app.account.PersonalInfosListener
import app.account.SaveAction
import app.pager.PausableHost as SupportListener
import checkout2.SupportScreen
import app.account.WishlistScreen as WishlistListener
import app.account.WishlistScreen

import app.wishlist.AlertsListener
import app.wishlist.PageScreen as AlertsScreen
import app.wishlist.OnVisibleItem
import app.wishlist.ProductsSection
import app.wishlist.ProductsSection as ProductsSectionContract
import app.wishlist.SeeCollectionButton
import app.wishlist.WishListListener
import app.wishlist.WishListPresenter
import app.wishlist.WishListProductItem3
import app.wishlist.ActionCallback as WishlistAction

import app.returns2.AvailableSlotsItem
import app.returns2.CustomPadding
import app.returns2.DateHeaderItem
import app.returns2.DaySlotsItem
import app.returns2.DescriptionItem
import app.returns2.HeaderBlock
import app.returns2.HourItem
import app.returns2.IconButtonItem
import app.returns2.LocationPickerItem
import app.returns2.OrderListProxy as OrderSelectionScreen
import app.returns2.PeriodItem
import app.returns2.ProductReturnRow
import app.returns2.RefundInfo
import app.returns2.AddressFormPresenter as RelayDetail
import app.returns2.AddressFormPresenter as RelayDetailRow
import app.returns2.ReasonItem as ReturnArticleRow
import app.returns2.ReturnCancelDialog
import app.returns2.ValidationFooter as ReturnCancelListener
import app.returns2.ReturnDetailListener
import app.returns2.SheetScreen as ReturnDetailScreen
import app.returns2.ReturnItemHolder
import app.returns2.ReturnsHomeScreen as ReturnReasonsListener
import app.returns2.ReturnsScreen3 as ReturnReasonsScreen
import app.returns2.ReturnTitleRow
import app.returns2.ReturnsHomeScreen
import app.returns2.ReturnsScreen2
import app.returns2.SlotRow
import app.returns2.StepItem as StepBox
import app.returns2.TappableTitleItem
import app.returns2.TextAlignment
import app.returns2.TextItem2 as TextBlockItem
import app.returns2.TextGravity
import app.returns2.TitleItem
import app.returns2.TitleItem2

import com.misavo.screens.account.returns.CreateReturnSelectOrderViewModel
import com.misavo.screens.account.returns.CreateReturnViewModel
import com.misavo.screens.account.returns.DHLPickupTimeSlotViewModel
import com.misavo.screens.account.returns.ReturnsScreenViewModel

import app.feed.BeNotifiedItem
import app.feed.CtaTextBlockType
import app.feed.GalleryCardItem
import app.feed.ImageTitleItem
import app.feed.InfoItem
import app.feed.ProductCardBlock
import app.feed.TitledBoxItem
import app.feed.VideoBlockItem
import app.feed.VideoBlockType

import screens.shop.CrossSellListVc as CrossSellPopinListener
import screens.shop.CheckboxItemVC as FilterToggleItem
import screens.shop.FilterPresenter as FiltersListener
import screens.shop.FilterSheetScreen as FiltersScreen
import screens.shop.DispatchCallback as GivingAmountListener
import screens.shop.MediaVariantsController as InfoPopinListener
import screens.shop.ItemsScreen as InfoPopinScreen
import screens.shop.ItemsPopinVc
import screens.shop.LabelActionItem
import screens.shop.TitledListItem as LastSeenArticles
import screens.shop.TitledListItem as LastSeenArticlesSection
import screens.shop.CustomizeProductVM as ListPopinListener
import screens.shop.ListPopinVc
import screens.shop.ProductAlertViewModel as ProductCartListener
import screens.shop.ProductCartView
import screens.shop.ProductDetailVC as ProductDetail
import screens.shop.ProductList
import app.pager.PausableHost as ProductListListener
import screens.shop.ProductView
import screens.shop.ProductViewListener
import screens.shop.ProductDetailsSection as PromoBannerListener
import screens.shop.PromoCodeScreen as PromoBannerScreen
import screens.shop.QuickShop
import screens.shop.QuickShop as QuickShopListener
import screens.shop.SearchBarScreen as SearchBar
import screens.shop.SearchBarScreen as SearchBarContract
import screens.shop.ScreenBinderFactory as ShopNavigator
import screens.shop.ScreenBinderFactory as ShopNavigatorImpl
import screens.shop.ShopTheLookItem
import screens.shop.ShopTheLookItem as ShopTheLookProduct

import app.customisation.BoxItem
import app.customisation.ButtonsItem
import app.customisation.ColorSwatch
import app.customisation.ColorSwatchItem
import app.customisation.ComboItem
import app.customisation.CustomisationBox
import app.customisation.DescriptionItem as CustomisationDescriptionItem
import app.customisation.CustomizePreviewItem
import app.customisation.InputItem
import app.customisation.SymbolItem
import app.customisation.TitledLinesItem

import checkout2.PromoCodesScreen as BasketScreen
import checkout2.Basket as BasketScreenListener
import checkout2.CustomerServiceItem as CustomerServiceFooter
import checkout2.CustomerServiceItem
import app.pager.PausableHost as GiftStepListener
import checkout2.GiftStepView
import checkout2.KeyValueItem
import checkout2.MessageInACommandViewProxy as MessageInACommandVc
import checkout2.StepDelivery as OrderSummaryListener
import checkout2.OrderSummaryScreen
import checkout2.PaymentMethodsScreen
import app.checkout2.PaymentStepListener
import checkout2.PromoCodesViewModel as PromoCodesListener
import checkout2.PromoCodesScreen
import checkout2.StepsItem
import checkout2.BoxSummarySection as Summary
import checkout2.BoxSummarySection as SummaryBox
import checkout2.ThankYouItem as ThankYouHeader
import checkout2.ThankYouItem
import app.pager.PausableHost as ThankYouListener
import checkout2.SupportScreen as ThankYouScreen

import app.basket.BasketListItem
import app.basket.CartArticleRow as BasketProduct
import app.basket.EcardItem
import app.basket.LabelItem
import app.basket.PlaceholderItem
import app.basket.ProductsItem
import app.basket.RevertDeleteDelegate
import app.basket.RevertDeleteListener
import app.basket.TextItem

import app.contact.ButtonItemDelegate
import app.contact.ContactScreen
import app.contact.ContactScreenListener
import app.contact.DeliveryModeItem
import app.contact.DividerItemDelegate
import app.contact.EmptyItemDelegate
import app.contact.InputItemDelegate
import app.contact.LabelItemDelegate
import app.contact.NameFormScreen
import app.contact.ProductItem
import app.contact.ShowMoreItem
import app.contact.TextItemDelegate
import app.contact.ToggleItemDelegate

import app.catalog.ui.CategoryItem as CatalogDescriptionItem
import app.catalog.ui.CatalogLabelItem
import app.catalog.ui.ContentBinder
import app.catalog.ui.ImageBlockItem
import app.catalog.ui.LinkItem
import app.catalog.ui.PairRowDelegate
import app.catalog.ui.ProductDelegate

import app.ui.product.PackagingButtonItem
import cart.ButtonWithInputItem as PromoCodeInputItem

import app.options.OptionHintItem
import app.options.OptionsBoxItem

import shop.ui.IconLabelItem

import app.checkout.ui.ActionRowItem
import app.checkout.ui.GivingSection as Giving
import app.checkout.ui.GivingSection
import app.checkout.ui.ImageItem
import app.checkout.ui.RecyclerListItem
import app.checkout.ui.TitleRowItem

import connection.ConnectionScreen as ConnectionListener
import connection.ConnectionPage
import connection.ConnectionWeb
import connection.ConnectionWeb as ConnectionWebListener

import products.ProductLabel
import products.ProductLabelItem
import products.ProductSectionItem


import credits.CreditRow
import credits.CreditsList
import credits.CreditsListListener
import credits.Credits
import credits.CreditsListView
import credits.CreditsPage
import credits.CreditsScreen
import credits.CreditsScreenListener
import credits.GiftCardFormListener
import credits.GiftCardFormScreen
import credits.GiftCardsFooterItem
import credits.GiftCardsScreen

import app.product.card.ProductCardItem as ProductCard
import app.product.card.ProductCardItem

import delivery.stepper.StepperItemDelegate as Stepper
import delivery.stepper.StepperItemDelegate as StepperDelegate


import app.lookbook.ActionLambda
import app.lookbook.ViewModelAction

import app.serialization.CallbackTask
import app.serialization.SwitchedFunction0 as ModifyAction
import app.serialization.SerializerFactory as TapHandler

import app.image.ImageTapHandler

import app.deeplink.UriCallbackTask
import app.deeplink.UriFactoryTask

import app.dispatch.DispatchAction

import ui.savedstate.ActionRunner

import callbacks.ClickListener

import app.pager.ResultCallback

import app.links.LinkClickListener

import app.dispatch2.ReturnsScreenCallback as DatePickedHandler
import app.dispatch2.LambdaDispatcher
import app.dispatch2.ValueChangedHandler

import app.eshop.EshopNavigation



import app.orders.OrderAction

import app.giving.GivingValues

import app.time.DateSlot
import java.util.ArrayList
import checkout2.OptionsStepItem
import checkout2.SummaryScreenProxy
import checkout2.ListScreenProxy
import connection.ConnectionScreenImpl
import screens.shop.ProductDetailScreen
import screens.shop.ColorSizeScreen
import screens.shop.ShopTheLookItemVC
import app.account.AccountPagerItem
import app.account.AlertsWishListPage
import app.account.ProductDetailScreenImpl
import app.account.SupportDelegate
import app.returns2.ReturnsSection
import app.screens.EShopListProxy
import app.wishlist.WishListDelegate
import screens.shop.QuickShopDelegate
import screens.shop.ShopViewBase
import app.returns2.ProductsSelectionScreen
import com.misavo.screens.account.returns.CreateReturnSelectProductsViewModel
import screens.shop.GiftCardListener
import screens.shop.GiftCardScreen
import screens.shop.ECardScreen
import screens.shop.PriceUpdateAction as PreviewAction
import screens.shop.ScreenInitAction as ShareGiftCardAction
import app.components.DatePickerItem as DatePicker

/**
 * Default factory building the screens, view controllers and list items used by the app.
 */
class UiComponentFactory : UiFactory {
    /**
     * Builds a wishlist product row. addToBasketButton must be the DynamicButton that
     * createPromoBanner returns, because it is cast to that class and any other ScreenView throws
     * ClassCastException here. The other nine arguments pass straight through in the same order;
     * imageUrl, subtitle and notice may be null, while color, label, price and size may not.
     */
    override fun createWishListProductItem3(addToBasketButton: ScreenView, imageUrl: String?, color: String, label: String, subtitle: String?, onTapDelete: ItemCallback, onTapImage: WishlistAction, price: String, size: String, notice: String?): WishListProductItem3 {
        return WishListProductItem3(addToBasketButton as DynamicButton, imageUrl, color, label, subtitle, onTapDelete, onTapImage, price, size, notice)
    }

    /**
     * Wraps a box in a titled block. box must be a BoxImpl at runtime. A null onTap is handed on
     * unchanged, so the block then gets no tap action. subtitle and detail may also be null; title
     * may not.
     */
    override fun createTitledBoxItem(box: Box, subtitle: String?, onTap: (() -> Unit)?, detail: String?, title: String): TitledBoxItem {
        return TitledBoxItem(box as BoxImpl, subtitle, onTap, detail, title)
    }

    /**
     * Pairs a form input with its title. input must be a FormInputImpl, the concrete class the
     * item binds to.
     */
    override fun createInputItem(input: FormInput, title: String): InputItem {
        return InputItem(input as FormInputImpl, title)
    }

    /**
     * Passes the callback straight to the button with no cast, so any ResultCallback
     * implementation is accepted.
     */
    override fun createSeeCollectionButton(onTapToSeeCollection: ResultCallback): SeeCollectionButton {
        return SeeCollectionButton(onTapToSeeCollection)
    }

    /**
     * Returns an EditAddressScreen. bottomNav, dialog and loader are narrowed to BottomNavImpl,
     * DialogVCImpl and VisibleScreen. The listener and onActionUp go through as given, so the up
     * action is whatever the caller supplied.
     */
    override fun createMainViewModel(visibilityListener: MainScreenListener, bottomNav: BottomNav, dialog: DialogVC, loader: VisibilityView, onActionUp: ResultCallback): EditAddressScreen {
        return EditAddressScreen(visibilityListener, bottomNav as BottomNavImpl, dialog as DialogVCImpl, loader as VisibleScreen, onActionUp)
    }

    /**
     * Returns an EShopListProxy. pages is cast to RecyclerScreen and loader to VisibleScreen;
     * onTapBack and title pass through unchanged.
     */
    override fun createWebViewHelper(visibilityListener: LookBookListener, loader: VisibilityView, pages: TransitionHost, onTapBack: ActionLambda, title: String): EShopListProxy {
        return EShopListProxy(visibilityListener, loader as VisibleScreen, pages as RecyclerScreen, onTapBack, title)
    }

    /**
     * Builds a DynamicButton. This is the concrete class that createWishListProductItem3,
     * createShopTheLookItem, createCategoryNav, createAddToBagButton, createProductView and
     * createGiftCardScreen cast their ScreenView buttons to. dialog must be a DialogVCImpl.
     * isLoading and label may be null; enabled, onTapInitial and stateInitial pass as given.
     */
    override fun createPromoBanner(dialog: DialogVC, enabled: Boolean, isLoading: Boolean?, label: String?, onTapInitial: () -> Unit, stateInitial: ScreenView.Action2.Retry): DynamicButton {
        return DynamicButton(dialog as DialogVCImpl, enabled, isLoading, label, onTapInitial, stateInitial)
    }

    /**
     * Builds the pickup slot picker. slotsRV must be a RecyclerScreen and validateBtn a
     * ButtonProxy. availableDatesInitial arrives as Map<*, *> and is cast to Map<Pair<Int, Int>,
     * List<DateSlot>>. Because of type erasure, that cast checks only that the value is a Map.
     * Keys or values of another type surface later, as ClassCastException, when the item reads
     * them.
     */
    override fun createAvailableSlotsItem(visibilityListener: DHLPickupTimeSlotViewModel, slotsRV: TransitionHost, validateBtn: FieldValidator, onDateSelected: LambdaDispatcher, availableDatesInitial: Map<*, *>): AvailableSlotsItem {
        return AvailableSlotsItem(visibilityListener, slotsRV as RecyclerScreen, validateBtn as ButtonProxy, onDateSelected, availableDatesInitial as Map<Pair<Int, Int>, List<DateSlot>>)
    }

    /**
     * Plain pass-through: title and onTap go to the item unchanged, and no cast happens here.
     */
    override fun createTappableTitleItem(title: String, onTap: () -> Unit): TappableTitleItem {
        return TappableTitleItem(title, onTap)
    }

    /**
     * video must be a VideoPlayerController, the concrete player behind VideoPlayerControl. onTap
     * is passed on unchanged.
     */
    override fun createVideoItem(video: VideoPlayerControl, onTap: VideoTapListener): VideoItem {
        return VideoItem(video as VideoPlayerController, onTap)
    }

    /**
     * Builds a PromoBannerScreen. All eight arguments pass through in the same order with no
     * casts. ps stays an ArrayList<*>, and its element type is not checked here.
     */
    override fun createOrderSummaryCard(visibilityListener: PromoBannerListener, background: DrawableSpec, code: String, codeColor: ColorSpec, legal: String, onTapClose: UriCallbackTask, onTapCode: ImageTapHandler, ps: ArrayList<*>): PromoBannerScreen {
        return PromoBannerScreen(visibilityListener, background, code, codeColor, legal, onTapClose, onTapCode, ps)
    }

    /**
     * Returns a ListPopinVc. list must be a TransitionHostImpl and loader a VisibilityViewImpl;
     * other screens in this class want RecyclerScreen and VisibleScreen for these same contracts.
     */
    override fun createProfileHeader(visibilityListener: ListPopinListener, list: TransitionHost, loader: VisibilityView): ListPopinVc {
        return ListPopinVc(visibilityListener, list as TransitionHostImpl, loader as VisibilityViewImpl)
    }

    /**
     * Both name inputs must be FormInputImpl instances. The first goes in as firstname and the
     * second as lastname, so swapping the arguments swaps the fields without any error.
     */
    override fun createNameFormScreen(firstname: FormInput, lastname: FormInput): NameFormScreen {
        return NameFormScreen(firstname as FormInputImpl, lastname as FormInputImpl)
    }

    /**
     * isFullWidth and the three nullable strings pass through in the same order; title, subtitle
     * and link may each be null on their own.
     */
    override fun createNewsletterForm(cta: FieldValidator, gallery: app.components.ImageCarousel, isFullWidth: Boolean, title: String?, subtitle: String?, link: String?): GalleryCardItem {
        // gallery is cast to GalleryView, the type createGalleryView returns. cta must be a
        // ButtonProxy.
        return GalleryCardItem(cta as FieldValidatorImpl, gallery as GalleryView, isFullWidth, title, subtitle, link)
    }

    /**
     * Builds a ReturnsSection. list is narrowed to RecyclerScreen, loader to VisibleScreen and
     * returnsButton to ButtonProxy; onPullToRefresh is passed as given.
     */
    override fun createReturnsHomeScreen(visibilityListener: ReturnsScreenViewModel, bottomSheet: BottomSheet, list: TransitionHost, loader: VisibilityView, returnsButton: FieldValidator, onPullToRefresh: ActionRunner): ReturnsSection {
        return ReturnsSection(visibilityListener, bottomSheet as BottomSheet, list as RecyclerScreen, loader as VisibleScreen, returnsButton as ButtonProxy, onPullToRefresh)
    }

    /**
     * Returns an InfoPopinScreen. items must be a TransitionHostImpl; onTapClose passes unchanged.
     */
    override fun createPresenter(visibilityListener: InfoPopinListener, items: TransitionHost, onTapClose: CallbackTask): InfoPopinScreen {
        return InfoPopinScreen(visibilityListener, items as TransitionHostImpl, onTapClose)
    }

    /**
     * A plain pair of strings: key goes first and value second, in the same order the item takes
     * them.
     */
    override fun createKeyValueItem(key: String, value: String): KeyValueItem {
        return KeyValueItem(key, value)
    }

    /**
     * Builds the order summary screen as a SummaryScreenProxy. summary must be the SummaryBox that
     * createSummaryBox makes, and actionBar the ActionBarVC from createActionBar. alert must be an
     * InputAlertProxy, commandButton a ButtonProxy, list a RecyclerScreen and loader a
     * VisibleScreen. Any mismatch throws ClassCastException before the screen exists.
     */
    override fun createOrderSummaryScreen(visibilityListener: OrderSummaryListener, actionBar: ActionBarContract, alert: AlertVC, bottomSheet: BottomSheet, commandButton: FieldValidator, list: TransitionHost, loader: VisibilityView, summary: Summary): SummaryScreenProxy {
        return SummaryScreenProxy(visibilityListener, actionBar as ActionBarVC, alert as InputAlertProxy, bottomSheet as BottomSheet, commandButton as ButtonProxy, list as RecyclerScreen, loader as VisibleScreen, summary as SummaryBox)
    }

    /**
     * Builds a return's holder. stepper must be the StepIndicatorItem that createCouponInput
     * returns, and cancelReturnButton a FieldValidatorImpl. refundInfo, trackingNumber and
     * trackingUrl may be null and are passed as they are.
     */
    override fun createReturnItemHolder(cancelReturnButton: FieldValidator, stepper: StepIndicatorState, amount: String, date: String, nbItems: String, number: String, refundInfo: RefundInfo?, refundMethod: String, trackingNumber: String?, trackingUrl: String?): ReturnItemHolder {
        return ReturnItemHolder(cancelReturnButton as FieldValidatorImpl, stepper as StepIndicatorItem, amount, date, nbItems, number, refundInfo, refundMethod, trackingNumber, trackingUrl)
    }

    /**
     * Returns a ReturnsListScreen. list is narrowed to TransitionHostImpl and loader to
     * VisibilityViewImpl; onSwipeToRefresh passes through.
     */
    override fun createHomeBanner(visibilityListener: ReturnsListListener, list: TransitionHost, loader: VisibilityView, onSwipeToRefresh: ActionLambda): ReturnsListScreen {
        return ReturnsListScreen(visibilityListener, list as TransitionHostImpl, loader as VisibilityViewImpl, onSwipeToRefresh)
    }

    /**
     * All four arguments go through unchanged and in the same order; imageUrl and subtitle may be
     * null.
     */
    override fun createSubscriptionOffer(imageUrl: String?, subtitle: String?, onClickLink: LinkClickListener, title: String): LinkItem {
        return LinkItem(imageUrl, subtitle, onClickLink, title)
    }

    /**
     * Builds the credit list that createCreditsScreen later requires. visibilityListener must be a
     * Credits instance at runtime, not just any CreditsListListener. list must be a RecyclerScreen
     * and loader a VisibleScreen.
     */
    override fun createCreditsListView(visibilityListener: CreditsListListener, list: TransitionHost, loader: VisibilityView): CreditsListView {
        return CreditsListView(visibilityListener as Credits, list as RecyclerScreen, loader as VisibleScreen)
    }

    /**
     * Builds a RevertDeleteDelegate with four separate tap callbacks, passed in the same order.
     * None of them is cast or wrapped, so each runs exactly as the caller wrote it.
     */
    override fun createCheckoutReview(visibilityListener: RevertDeleteListener, onTapClose: () -> Unit, onTapKeepArticle: () -> Unit, onTapNo: () -> Unit, onTapYes: () -> Unit): RevertDeleteDelegate {
        return RevertDeleteDelegate(visibilityListener, onTapClose, onTapKeepArticle, onTapNo, onTapYes)
    }

    /**
     * lines is typed BaseItem<*> but must be a BoxImpl at runtime. title is passed as is.
     */
    override fun createZoomViewer(lines: BaseItem<*>, title: String): TitledLinesItem {
        return TitledLinesItem(lines as BoxImpl, title)
    }

    /**
     * products is typed BaseItem<*> but must be a BoxImpl. title may be null; imageUrl may not.
     */
    override fun createVideoPlayer(products: BaseItem<*>, title: String?, imageUrl: String): ProductSectionItem {
        return ProductSectionItem(products as BoxImpl, title, imageUrl)
    }

    /**
     * Builds a BuyBoxView, and poshMarkButton must be a FieldValidatorImpl. imageUrl,
     * customization, color, size, price and oldPrice may each be null; name, onTap and isSelected
     * pass through.
     */
    override fun createProductCarousel(poshMarkButton: FieldValidator, imageUrl: String?, customization: BasketProduct.Customization?, name: String, onTap: () -> Unit, color: String?, size: String?, isSelected: Boolean, price: String?, oldPrice: String?): BuyBoxView {
        return BuyBoxView(poshMarkButton as FieldValidatorImpl, imageUrl, customization, name, onTap, color, size, isSelected, price, oldPrice)
    }

    /**
     * Returns a WishListDelegate. actionBar must be an ActionBarVC, list a RecyclerScreen and
     * loader a VisibleScreen; onPullToRefresh passes unchanged.
     */
    override fun createSocialLinks(visibilityListener: app.pager.PausableHost, actionBar: ActionBarContract, list: TransitionHost, loader: VisibilityView, onPullToRefresh: UriFactoryTask): WishListDelegate {
        return WishListDelegate(visibilityListener, actionBar as ActionBarVC, list as RecyclerScreen, loader as VisibleScreen, onPullToRefresh)
    }

    /**
     * The first overload builds a LocationPickerItem. relayDetail must be the RelayDetailRow
     * created by createRelayDetailRow. gpsButton must be an IconButtonImpl, map a MapModelImpl,
     * mapLoader a VisibilityViewImpl, pcValidateButton a FieldValidatorImpl and postalCodeInput a
     * FormInputImpl.
     */
    override fun createGiftWrap(gpsButton: IconButton, map: MapModel, mapLoader: VisibilityView, pcValidateButton: FieldValidator, postalCodeInput: FormInput, relayDetail: RelayDetail): LocationPickerItem {
        return LocationPickerItem(gpsButton as IconButtonImpl, map as MapModelImpl, mapLoader as VisibilityViewImpl, pcValidateButton as FieldValidatorImpl, postalCodeInput as FormInputImpl, relayDetail as RelayDetailRow)
    }

    /**
     * The second overload, chosen by its longer argument list, returns an OptionsStepItem through
     * the GiftStepView return type. products must be a BoxImpl, validateButton a ButtonProxy,
     * loader a VisibleScreen and actionBar an ActionBarVC. The seven arguments after
     * validateButton, including isGift and showNoThanks, pass through unchanged.
     */
    override fun createGiftWrap(visibilityListener: GiftStepListener, actionBar: ActionBarContract, combo: DropdownProxy, loader: VisibilityView, products: BaseItem<*>, validateButton: FieldValidator, description: String, imageUrl: String?, onTapNoThanks: ClickListener, isGift: Boolean, showNoThanks: Boolean, subtitle: String, title: String): GiftStepView {
        return OptionsStepItem(visibilityListener, actionBar as ActionBarVC, combo as DropdownProxy, loader as VisibleScreen, products as BoxImpl, validateButton as ButtonProxy, description, imageUrl, onTapNoThanks, isGift, showNoThanks, subtitle, title)
    }

    /**
     * label and price pass through unchanged; neither may be null.
     */
    override fun createLabelPriceItem(label: String, price: String): LabelPriceItem {
        return LabelPriceItem(label, price)
    }

    /**
     * message and onTap pass unchanged, and the tap task is not wrapped.
     */
    override fun createMessageItem(message: String, onTap: UriFactoryTask): MessageItem {
        return MessageItem(message, onTap)
    }

    /**
     * All six values pass straight through to ProductReturnRow; none of them is nullable.
     */
    override fun createReviewForm(color: String, imageUrl: String, onTap: OrderAction, price: String, reason: String, title: String): ProductReturnRow {
        return ProductReturnRow(color, imageUrl, onTap, price, reason, title)
    }

    /**
     * Builds the StepIndicatorItem that createReturnItemHolder expects as its stepper. state and
     * the three icons pass through, and none of the icons may be null.
     */
    override fun createCouponInput(state: StepIndicatorState.State, stepCurrentIcon: DrawableSpec, stepDoneIcon: DrawableSpec, stepNotDoneIcon: DrawableSpec): StepIndicatorItem {
        return StepIndicatorItem(state, stepCurrentIcon, stepDoneIcon, stepNotDoneIcon)
    }

    /**
     * Builds the address form screen, narrowing every input to its concrete class. The three
     * AutoCompleteProxy inputs become AutoCompleteProxyImpl and the ten FormInput fields become
     * FormInputImpl. gender must be the three-argument toggle built by createRadioToggleItem.
     * alert must be an InputAlertProxy, snackBar a SnackBarImpl, topBox a BoxImpl and
     * validateButton a ButtonProxy. The first argument that fails its cast throws
     * ClassCastException, so no screen is built.
     */
    override fun createEditAddressScreen(visibilityListener: EditAddressListener, address: AutoCompleteProxy, addressDetails: FormInput, addressName: FormInput, alert: AlertVC, city: FormInput, company: FormInput, country: DropdownProxy, firstName: FormInput, gender: ToggleView, lastName: FormInput, loader: VisibilityView, manualAddress: FormInput, manualPostalCode: FormInput, manualStreetNumber: FormInput, phoneIndicatif: DropdownProxy, phoneNumber: FormInput, postalCode: AutoCompleteProxy, snackBar: SnackBar, streetNumber: AutoCompleteProxy, timeZone: DropdownProxy, topBox: BaseItem<*>, validateButton: FieldValidator, onTapToManualMode: TapHandler): AddressFormScreen {
        return AddressFormScreen(visibilityListener, address as AutoCompleteProxyImpl, addressDetails as FormInputImpl, addressName as FormInputImpl, alert as InputAlertProxy, city as FormInputImpl, company as FormInputImpl, country as DropdownProxy, firstName as FormInputImpl, gender as RadioToggleItem, lastName as FormInputImpl, loader as VisibleScreen, manualAddress as FormInputImpl, manualPostalCode as FormInputImpl, manualStreetNumber as FormInputImpl, phoneIndicatif as DropdownProxy, phoneNumber as FormInputImpl, postalCode as AutoCompleteProxyImpl, snackBar as SnackBarImpl, streetNumber as AutoCompleteProxyImpl, timeZone as DropdownProxy, topBox as BoxImpl, validateButton as ButtonProxy, onTapToManualMode)
    }

    /**
     * Builds the four-argument toggle. This is the type createBrandHeader takes for each of its
     * seven opt-in switches. subtitle may be null.
     */
    override fun createBooleanSwitchItem(falseLabel: String, onValueChanged: ValueChangeListener, subtitle: String?, trueLabel: String): BooleanSwitchItem {
        return BooleanSwitchItem(falseLabel, onValueChanged, subtitle, trueLabel)
    }

    /**
     * Builds the screen shown after an order. footer must be the CustomerServiceItem from
     * createCustomerServiceItem, giving must be the GivingSection from createGivingSection, and
     * loader must be a VisibilityViewImpl. Both of those builders therefore have to run before
     * this one.
     */
    override fun createThankYouScreen(visibilityListener: ThankYouListener, footer: CustomerServiceFooter, giving: Giving, loader: VisibilityView, onExit: TapHandler): ThankYouScreen {
        return ThankYouScreen(visibilityListener, footer as CustomerServiceItem, giving as GivingSection, loader as VisibilityViewImpl, onExit)
    }

    /**
     * date may be null, and the handler passes through as given. createGiftCardScreen casts its
     * date picker to this same class.
     */
    override fun createDatePickerItem(onDatePicked: DatePickedHandler, date: String?): DatePickerItem {
        return DatePickerItem(onDatePicked, date)
    }

    /**
     * Five strings pass through in order. discount and giving may be null; deliveryCost, subTotal
     * and total may not.
     */
    override fun createOrderSummaryDelegate(deliveryCost: String, discount: String?, subTotal: String, giving: String?, total: String): OrderSummaryDelegate {
        return OrderSummaryDelegate(deliveryCost, discount, subTotal, giving, total)
    }

    /**
     * Returns a ShopTheLookItemVC through the declared ShopTheLookItem type. addProductButton must
     * be a DynamicButton. onImageTap and infosInitial pass through.
     */
    override fun createShopTheLookItem(addProductButton: ScreenView, comboSize: DropdownProxy, onImageTap: ImageTapHandler, infosInitial: ShopTheLookProduct.Infos): ShopTheLookItem {
        return ShopTheLookItemVC(addProductButton as DynamicButton, comboSize as DropdownProxy, onImageTap, infosInitial)
    }

    /**
     * Builds a page that holds two lists. alertsList and wishList must both be ProductsSection
     * instances from createProductsSection, and loader must be a VisibleScreen.
     */
    override fun createState(visibilityListener: WishlistListener, alertsList: ProductsSectionContract, loader: VisibilityView, wishList: ProductsSectionContract, onPullToRefresh: UriCallbackTask): AlertsWishListPage {
        return AlertsWishListPage(visibilityListener, alertsList as ProductsSection, loader as VisibleScreen, wishList as ProductsSection, onPullToRefresh)
    }

    /**
     * Wraps a single slot label; there is no cast and nothing is nullable.
     */
    override fun createSlotRow(slot: String): SlotRow {
        return SlotRow(slot)
    }

    /**
     * reasonCombo must be a DropdownProxyImpl. The other seven values, including onTap and
     * isSelected, pass unchanged and in order.
     */
    override fun createReturnArticleRow(reasonCombo: DropdownProxy, color: String, imageUrl: String, label: String, onTap: TapHandler, price: String, isSelected: Boolean, size: String): ReturnArticleRow {
        return ReturnArticleRow(reasonCombo as DropdownProxyImpl, color, imageUrl, label, onTap, price, isSelected, size)
    }

    /**
     * Wraps the period string as is.
     */
    override fun createPeriodItem(period: String): PeriodItem {
        return PeriodItem(period)
    }

    /**
     * Only imageUrl is required; onTap, title and subtitle may each be null.
     */
    override fun createImageBlockItem(imageUrl: String, onTap: WishlistAction?, title: String?, subtitle: String?): ImageBlockItem {
        return ImageBlockItem(imageUrl, onTap, title, subtitle)
    }

    /**
     * onTap and color may be null; label passes unchanged.
     */
    override fun createBreadcrumb(label: ProductLabel.Label, onTap: ModifyAction?, color: String?): ProductLabelItem {
        return ProductLabelItem(label, onTap, color)
    }

    /**
     * Returns a QuickShopDelegate. addProductButton must be the DynamicButton from
     * createPromoBanner, and loader must be a VisibleScreen. The two combos pass through.
     */
    override fun createCategoryNav(visibilityListener: QuickShopListener, addProductButton: ScreenView, comboColor: DropdownProxy, comboSize: DropdownProxy, loader: VisibilityView): QuickShopDelegate {
        return QuickShopDelegate(visibilityListener, addProductButton as DynamicButton, comboColor as DropdownProxy, comboSize as DropdownProxy, loader as VisibleScreen)
    }

    override fun createDateHeaderItem(date: String): DateHeaderItem {
        return DateHeaderItem(date)
    }

    /**
     * actionBar must be the ActionBarVC from createActionBar, and loader must be a VisibleScreen.
     */
    override fun createCheckoutStep(visibilityListener: ProductListListener, actionBar: ActionBarContract, filtersList: TransitionHost, list: TransitionHost, loader: VisibilityView, shopNavigator: ShopNavigator): ShopViewBase {
        // filtersList and list are both cast to RecyclerScreen and are separate arguments.
        // shopNavigator must be the ShopNavigatorImpl returned by createShopNavigator.
        return ShopViewBase(visibilityListener, actionBar as ActionBarVC, filtersList as RecyclerScreen, list as RecyclerScreen, loader as VisibleScreen, shopNavigator as ShopNavigatorImpl)
    }

    /**
     * For the country picker, actionBar must be an ActionBarVC, alert an AlertViewImpl, combo a
     * DropdownProxyImpl, loader a VisibilityViewImpl and validateButton a FieldValidatorImpl.
     */
    override fun createCountrySelectScreen(visibilityListener: CountrySelectListener, actionBar: ActionBarContract, alert: AlertView, combo: DropdownProxy, loader: VisibilityView, validateButton: FieldValidator): CountrySelectScreen {
        return CountrySelectScreen(visibilityListener, actionBar as ActionBarVC, alert as AlertViewImpl, combo as DropdownProxyImpl, loader as VisibilityViewImpl, validateButton as FieldValidatorImpl)
    }

    /**
     * Wraps a single title string with no cast.
     */
    override fun createReturnTitleRow(title: String): ReturnTitleRow {
        return ReturnTitleRow(title)
    }

    /**
     * Wraps a single text string with no cast.
     */
    override fun createTextItem(text: String): TextItem {
        return TextItem(text)
    }

    /**
     * boxOptions must be a BoxImpl at runtime; label is required and subtitle may be null.
     */
    override fun createGalleryThumbnails(boxOptions: BaseItem<*>, label: String, subtitle: String?): OptionsBoxItem {
        return OptionsBoxItem(boxOptions as BoxImpl, label, subtitle)
    }

    /**
     * Returns a ContactScreen. actionbar must be an ActionBarVC, and both emailButton and
     * whatsAppButton must be FieldValidatorImpl.
     */
    override fun createProductTabs(visibilityListener: ContactScreenListener, actionbar: ActionBarContract, emailButton: FieldValidator, whatsAppButton: FieldValidator): ContactScreen {
        return ContactScreen(visibilityListener, actionbar as ActionBarVC, emailButton as FieldValidatorImpl, whatsAppButton as FieldValidatorImpl)
    }

    /**
     * Takes no arguments and passes the same fixed value to the constructor, so each call returns
     * a fresh button built the same way. createProductView casts its wishlistButton to this class.
     */
    override fun createWishListButton(): WishListButtonImpl {
        return WishListButtonImpl(0)
    }

    /**
     * updateButton must be a FieldValidatorImpl; message passes unchanged.
     */
    override fun createUpdateRequiredScreen(visibilityListener: UpdateRequiredListener, updateButton: FieldValidator, message: String): UpdateRequiredScreen {
        return UpdateRequiredScreen(visibilityListener, updateButton as FieldValidatorImpl, message)
    }

    /**
     * Builds a VideoBlockItem. cta must be a ButtonProxy, soundButton an IconButtonImpl and video
     * a VideoPlayerController. onTapVideo is not passed directly: it is wrapped in a new lambda
     * that calls it on each tap, which adapts the handler to the parameter type the item takes.
     * subtitle may be null.
     */
    override fun createColorPicker(cta: FieldValidator, soundButton: IconButton, video: VideoPlayerControl, date: String, subtitle: String?, onTapVideo: ImageTapHandler, title: String): VideoBlockItem {
        return VideoBlockItem(cta as ButtonProxy, soundButton as IconButtonImpl, video as VideoPlayerController, date, subtitle, { onTapVideo() }, title)
    }

    /**
     * Both buttons must be FieldValidatorImpl; onDismiss is passed as is.
     */
    override fun createReturnCancelDialog(visibilityListener: ReturnCancelListener, cancelButton: FieldValidator, validateButton: FieldValidator, onDismiss: () -> Unit): ReturnCancelDialog {
        return ReturnCancelDialog(visibilityListener, cancelButton as FieldValidatorImpl, validateButton as FieldValidatorImpl, onDismiss)
    }

    /**
     * symbol is a single Char, and it passes with onTap unchanged.
     */
    override fun createInitialsAvatar(symbol: Char, onTap: UriFactoryTask): SymbolItem {
        return SymbolItem(symbol, onTap)
    }

    /**
     * button must be a FieldValidatorImpl; icon is required.
     */
    override fun createIconButtonItem(button: FieldValidator, icon: DrawableSpec): IconButtonItem {
        return IconButtonItem(button as FieldValidatorImpl, icon)
    }

    /**
     * Returns a ColorSizeScreen. button must be a DynamicButton and loader a VisibleScreen.
     * colorLabel, onTapBack and sizeLabel pass through.
     */
    override fun createAddToBagButton(visibilityListener: ProductCartListener, button: ScreenView, loader: VisibilityView, colorLabel: String, onTapBack: ImageTapHandler, sizeLabel: String): ColorSizeScreen {
        return ColorSizeScreen(visibilityListener, button as DynamicButton, loader as VisibleScreen, colorLabel, onTapBack, sizeLabel)
    }

    /**
     * Builds the product detail screen from 25 arguments, passed in the same order.
     * addProductButton and addProductButtonLMS must be DynamicButtons, and carousel is the list
     * built by createImageCarousel. csr must be a BoxImpl, dialog a DialogVCImpl, and
     * lastSeenArticles the section from createLastSeenArticlesSection. lookComplete,
     * otherSizeItems and ourVariationsList must each be a RecyclerScreen, and loader a
     * VisibleScreen. shopTheLookButton must be a ButtonProxy, and wishlistButton the
     * WishListButtonImpl from createWishListButton.
     */
    override fun createProductView(visibilityListener: ProductViewListener, addProductButton: ScreenView, addProductButtonLMS: ScreenView, bottomSheet: BottomSheet, carousel: app.components.ListItem, comboColor: DropdownProxy, comboSize: DropdownProxy, csr: BaseItem<*>, dialog: DialogVC, lastSeenArticles: LastSeenArticles, loader: VisibilityView, lookComplete: TransitionHost, otherSizeItems: TransitionHost, ourVariationsList: TransitionHost, sectionBehindLabel: ExpandableSectionItem, sectionComposition: ExpandableSectionItem, sectionDescriptionAndDetail: ExpandableSectionItem, sectionSizeGuide: ExpandableSectionItem, shopTheLookButton: FieldValidator, wishlistButton: WishListButton, onSwipeToRefresh: DispatchAction, onTapBack: ActionLambda, onTapShare: ActionRunner, infosInitial: ProductDetail.Infos, showLmsBtn: Boolean): ProductDetailScreen {
        return ProductDetailScreen(visibilityListener, addProductButton as DynamicButton, addProductButtonLMS as DynamicButton, bottomSheet as BottomSheet, carousel as ImageCarouselImpl, comboColor as DropdownProxy, comboSize as DropdownProxy, csr as BoxImpl, dialog as DialogVCImpl, lastSeenArticles as LastSeenArticlesSection, loader as VisibleScreen, lookComplete as RecyclerScreen, otherSizeItems as RecyclerScreen, ourVariationsList as RecyclerScreen, sectionBehindLabel as ExpandableSectionItem, sectionComposition as ExpandableSectionItem, sectionDescriptionAndDetail as ExpandableSectionItem, sectionSizeGuide as ExpandableSectionItem, shopTheLookButton as ButtonProxy, wishlistButton as WishListButtonImpl, onSwipeToRefresh, onTapBack, onTapShare, infosInitial, showLmsBtn)
    }

    /**
     * color, onTap and isSelected pass through unchanged.
     */
    override fun createColorSwatchItem(color: ColorSwatch.Color, onTap: TapListener, isSelected: Boolean): ColorSwatchItem {
        return ColorSwatchItem(color, onTap, isSelected)
    }

    /**
     * button must be a FieldValidatorImpl.
     */
    override fun createSecondaryButtonItem(button: FieldValidator): SecondaryButtonItem {
        return SecondaryButtonItem(button as FieldValidatorImpl)
    }

    /**
     * button must be a FieldValidatorImpl.
     */
    override fun createPackagingButtonItem(button: FieldValidator): PackagingButtonItem {
        return PackagingButtonItem(button as FieldValidatorImpl)
    }

    /**
     * No casts: the two actions and welcomeText pass through unchanged.
     */
    override fun createWelcomeScreen(visibilityListener: WelcomeListener, onTapToSelectCountry: ViewModelAction, onValidate: ActionLambda, welcomeText: String): WelcomeScreen {
        return WelcomeScreen(visibilityListener, onTapToSelectCountry, onValidate, welcomeText)
    }

    /**
     * imageUrl and subtitle may be null. onTap comes last here and goes last to the item too.
     */
    override fun createActionRowItem(imageUrl: String?, subtitle: String?, title: String, onTap: () -> Unit): ActionRowItem {
        return ActionRowItem(imageUrl, subtitle, title, onTap)
    }

    /**
     * Builds the GivingSection that createThankYouScreen requires. header must be the ThankYouItem
     * from createThankYouItem, and givingBtn and showMoreBtn must both be FieldValidatorImpl.
     * givingValues, onGivingAmountChange and isExpanded pass as is.
     */
    override fun createGivingSection(givingBtn: FieldValidator, header: ThankYouHeader, showMoreBtn: FieldValidator, givingValues: GivingValues, onGivingAmountChange: GivingAmountListener, isExpanded: Boolean): GivingSection {
        return GivingSection(givingBtn as FieldValidatorImpl, header as ThankYouItem, showMoreBtn as FieldValidatorImpl, givingValues, onGivingAmountChange, isExpanded)
    }

    /**
     * Wraps the preview image URL, which is not nullable.
     */
    override fun createCustomizePreviewItem(imageUrl: String): CustomizePreviewItem {
        return CustomizePreviewItem(imageUrl)
    }

    /**
     * title arrives as ArrayList<*> and is cast to ArrayList<String>. The cast checks only that it
     * is an ArrayList, so a non-String element fails later, when it is read.
     */
    override fun createTitleItem(title: ArrayList<*>): TitleItem {
        return TitleItem(title as ArrayList<String>)
    }

    /**
     * The item takes isHighlighted second, so the arguments are reordered into title,
     * isHighlighted, subtitle, description. Positional callers of this method use the method's
     * order, not the item's.
     */
    override fun createInfoItem(title: String?, subtitle: String?, description: String?, isHighlighted: Boolean): InfoItem {
        return InfoItem(title, isHighlighted, subtitle, description)
    }

    /**
     * Builds the ThankYouItem that createGivingSection and createCustomerServiceItem cast their
     * header to.
     */
    override fun createThankYouItem(onTapToOrder: CallbackTask, thanksPhrase: String, toOrderButtonLabel: String): ThankYouItem {
        return ThankYouItem(onTapToOrder, thanksPhrase, toOrderButtonLabel)
    }

    /**
     * onTapConnect passes unchanged.
     */
    override fun createConnectButtonDelegate(onTapConnect: ImageTapHandler): ConnectButtonDelegate {
        return ConnectButtonDelegate(onTapConnect)
    }

    /**
     * Builds the ProductsSection that createState requires for both of its lists. products must be
     * a TransitionHostImpl.
     */
    override fun createProductsSection(products: TransitionHost, label: String, onTapSeeAll: () -> Unit, seeAllBtnLabel: String): ProductsSection {
        return ProductsSection(products as TransitionHostImpl, label, onTapSeeAll, seeAllBtnLabel)
    }

    /**
     * Returns a ProductDetailScreenImpl. list must be a RecyclerScreen, loader a VisibleScreen and
     * returnsButton a ButtonProxy. onPullToRefresh and onTabToEshop pass through.
     */
    override fun createCheckoutHeader(visibilityListener: OrdersListener, list: TransitionHost, loader: VisibilityView, returnsButton: FieldValidator, onPullToRefresh: ActionLambda, onTabToEshop: EshopNavigation): ProductDetailScreenImpl {
        return ProductDetailScreenImpl(visibilityListener, list as RecyclerScreen, loader as VisibleScreen, returnsButton as ButtonProxy, onPullToRefresh, onTabToEshop)
    }

    /**
     * onTap goes first and url second, in the same order the component takes them.
     */
    override fun createTapUrlAction(onTap: ImageTapListener, url: String): ImageComponent {
        return ImageComponent(onTap, url)
    }

    override fun createImageCarousel(list: TransitionHost): ImageCarouselImpl {
        // Returns ImageCarouselImpl rather than the ImageCarousel interface.
        // createProductCardItem, createProductView and createCarouselScreen cast their carousel
        // argument to exactly this type. list must itself be a RecyclerScreen.
        return ImageCarouselImpl(list as TransitionHostImpl)
    }

    /**
     * For order details, actionBar must be an ActionBarVC, alert an AlertViewImpl, list a
     * TransitionHostImpl, loader a VisibilityViewImpl and returnsButton a FieldValidatorImpl.
     */
    override fun createOrderDetailsScreen(visibilityListener: OrderDetailsListener, actionBar: ActionBarContract, alert: AlertView, list: TransitionHost, loader: VisibilityView, returnsButton: FieldValidator): OrderDetailsScreen {
        return OrderDetailsScreen(visibilityListener, actionBar as ActionBarVC, alert as AlertViewImpl, list as TransitionHostImpl, loader as VisibilityViewImpl, returnsButton as FieldValidatorImpl)
    }

    /**
     * Builds the ActionBarVC that each method here taking an ActionBarContract casts to. icon,
     * onTapLeft, onTapRight and mode may be null; titleInitial is required.
     */
    override fun createActionBar(icon: DrawableSpec?, onTapLeft: (() -> Unit)?, onTapRight: (() -> Unit)?, mode: ActionBarContract.Mode?, titleInitial: String): ActionBarVC {
        return ActionBarVC(icon, onTapLeft, onTapRight, mode, titleInitial)
    }

    /**
     * size is cast to ArrayList<SpannedText>. Only the list class is checked at that point, not
     * its elements.
     */
    override fun createProductItem(color: String, label: String, photo: String, price: String, size: ArrayList<*>): ProductItem {
        return ProductItem(color, label, photo, price, size as ArrayList<app.richtext.SpannedText>)
    }

    /**
     * icon and label are required; subtitle may be null.
     */
    override fun createButtonLabel(icon: DrawableSpec, label: String, subtitle: String?, onTap: () -> Unit): ButtonLabel {
        return ButtonLabel(icon, label, subtitle, onTap)
    }

    /**
     * label and the remove callback pass through unchanged.
     */
    override fun createPopupMenu(label: String, onTapRemove: () -> Unit): RemovableRowFactory {
        return RemovableRowFactory(label, onTapRemove)
    }

    /**
     * content may be null. createNewsletterForm casts its gallery to this same class.
     */
    override fun createGalleryView(content: PageContent?): GalleryView {
        return GalleryView(content)
    }

    /**
     * button must be a FieldValidatorImpl and input a FormInputImpl.
     */
    override fun createPromoCodeInputItem(button: FieldValidator, input: FormInput): PromoCodeInputItem {
        return PromoCodeInputItem(button as FieldValidatorImpl, input as FormInputImpl)
    }

    /**
     * Wraps the text as is.
     */
    override fun createLinkText(text: String): LinkText {
        return LinkText(text)
    }

    /**
     * contentBox must be a BoxImpl. icon may be null; onTap, title and isExpanded pass as given.
     */
    override fun createHeaderBlock(contentBox: Box, icon: DrawableSpec?, onTap: TapHandler, title: String, isExpanded: Boolean): HeaderBlock {
        return HeaderBlock(contentBox as BoxImpl, icon, onTap, title, isExpanded)
    }

    /**
     * inputText and inputTitle must both be FormInputImpl. The three callbacks pass unchanged, and
     * icon, which may be null, comes last.
     */
    override fun createMessageInACommandVc(inputText: FormInput, inputTitle: FormInput, onTapDelete: TapHandler, onTapHeader: CallbackTask, onTapSave: ClickListener, icon: DrawableSpec?): MessageInACommandVc {
        return MessageInACommandVc(inputText as FormInputImpl, inputTitle as FormInputImpl, onTapDelete, onTapHeader, onTapSave, icon)
    }

    /**
     * actionBar must be an ActionBarVC and list a TransitionHostImpl.
     */
    override fun createReturnReasonsScreen(visibilityListener: ReturnReasonsListener, actionBar: ActionBarContract, list: TransitionHost): ReturnReasonsScreen {
        return ReturnReasonsScreen(visibilityListener, actionBar as ActionBarVC, list as TransitionHostImpl)
    }

    /**
     * carousel is already typed ImageCarouselImpl, as createImageCarousel returns it, so the
     * compiler checks its type at the call.
     */
    override fun createPaymentMethodList(visibilityListener: CarouselScreenListener, carousel: ImageCarouselImpl): CarouselScreen {
        return CarouselScreen(visibilityListener, carousel as ImageCarouselImpl)
    }

    /**
     * Wraps one label with no cast.
     */
    override fun createCookieBanner(label: String): LabelItemDelegate {
        return LabelItemDelegate(label)
    }

    /**
     * The six values pass in order. The two Booleans, isExpired and isUsed, sit in the fourth and
     * sixth places, so swapping them still compiles.
     */
    override fun createCreditRow(amount: String, code: String, expiration: String, isExpired: Boolean, label: String, isUsed: Boolean): CreditRow {
        return CreditRow(amount, code, expiration, isExpired, label, isUsed)
    }

    /**
     * isChecked and onTap pass through unchanged.
     */
    override fun createToggleItemDelegate(isChecked: Boolean, onTap: () -> Unit): ToggleItemDelegate {
        return ToggleItemDelegate(isChecked, onTap)
    }

    /**
     * addressName, line1 and line2 come first, then the two separate callbacks, then personName.
     * All pass unchanged.
     */
    override fun createAddressRow(addressName: String, line1: String, line2: String, onTapDelete: ItemCallback, onTapModify: ModifyAction, personName: String): AddressRow {
        return AddressRow(addressName, line1, line2, onTapDelete, onTapModify, personName)
    }

    /**
     * label, onTap and isSelected pass through.
     */
    override fun createFilterToggleItem(label: String, onTap: CallbackTask, isSelected: Boolean): FilterToggleItem {
        return FilterToggleItem(label, onTap, isSelected)
    }

    /**
     * alignment is required; title, subtitle and description may each be null.
     */
    override fun createTitleItem2(alignment: TextAlignment, title: String?, subtitle: String?, description: String?): TitleItem2 {
        return TitleItem2(alignment, title, subtitle, description)
    }

    /**
     * Builds the ShopNavigatorImpl that createHomeScreen and createCheckoutStep cast to. box must
     * be a BoxImpl.
     */
    override fun createShopNavigator(box: Box): ShopNavigatorImpl {
        return ShopNavigatorImpl(box as BoxImpl)
    }

    /**
     * onTap passes unchanged.
     */
    override fun createButtonDelegate(onTap: TapHandler): ButtonDelegate {
        return ButtonDelegate(onTap)
    }

    /**
     * Unlike createConversationItem, the four lists stay ArrayList<*> here and pass without a
     * cast. imageUrl may be null.
     */
    override fun createEcardItem(date: ArrayList<*>, fromName: ArrayList<*>, label: String, littleSweetWorlds: ArrayList<*>, onEditTap: ItemCallback, price: String, toEmail: ArrayList<*>, imageUrl: String?): EcardItem {
        return EcardItem(date, fromName, label, littleSweetWorlds, onEditTap, price, toEmail, imageUrl)
    }

    /**
     * box must be a BoxImpl; imageUrl and onTap may be null.
     */
    override fun createImageTitleItem(box: Box, imageUrl: String?, onTap: (() -> Unit)?, title: String): ImageTitleItem {
        return ImageTitleItem(box as BoxImpl, imageUrl, onTap, title)
    }

    /**
     * button must be a FieldValidatorImpl.
     */
    override fun createButtonDefault(button: FieldValidator): ButtonDefault {
        return ButtonDefault(button as FieldValidatorImpl)
    }

    /**
     * For the basket, actionBar must be an ActionBarVC, alert an AlertViewImpl, bottomSheet a
     * BottomSheetImpl and commandButton a FieldValidatorImpl. list must be a TransitionHostImpl,
     * loader a VisibilityViewImpl and snack a SnackBarImpl.
     */
    override fun createBasketScreen(visibilityListener: BasketScreenListener, actionBar: ActionBarContract, alert: AlertView, bottomSheet: BottomSheet, commandButton: FieldValidator, list: TransitionHost, loader: VisibilityView, snack: SnackBar, onTapToPromoCodes: ViewModelAction): BasketScreen {
        return BasketScreen(visibilityListener, actionBar as ActionBarVC, alert as AlertViewImpl, bottomSheet as BottomSheetImpl, commandButton as FieldValidatorImpl, list as TransitionHostImpl, loader as VisibilityViewImpl, snack as SnackBarImpl, onTapToPromoCodes)
    }

    /**
     * webView must be a WebViewBridgeImpl and loader a VisibilityViewImpl. content may be null and
     * passes as is.
     */
    override fun createWebPageFragment(visibilityListener: WebScreenListener, actionBar: ActionBarContract, loader: VisibilityView, webView: WebViewBridge, content: PageContent?): WebPageFragment {
        return WebPageFragment(visibilityListener, actionBar as ActionBarVC, loader as VisibilityViewImpl, webView as WebViewBridgeImpl, content)
    }

    /**
     * list must be a TransitionHostImpl.
     */
    override fun createRecyclerListItem(list: TransitionHost): RecyclerListItem {
        return RecyclerListItem(list as TransitionHostImpl)
    }

    /**
     * combo must be a DropdownProxyImpl; label is passed unchanged.
     */
    override fun createComboItem(combo: DropdownProxy, label: String): ComboItem {
        return ComboItem(combo as DropdownProxyImpl, label)
    }

    /**
     * Wraps the text as is.
     */
    override fun createTextFactory(text: String): TextFactory {
        return TextFactory(text)
    }

    /**
     * onVisible passes unchanged.
     */
    override fun createOnVisibleItem(onVisible: () -> Unit): OnVisibleItem {
        return OnVisibleItem(onVisible)
    }

    /**
     * loader must be a VisibleScreen. isGuestAllowed and the three tap handlers pass through in
     * order.
     */
    override fun createConnectionScreenImpl(visibilityListener: ConnectionListener, loader: VisibilityView, isGuestAllowed: Boolean, onTapConnect: ImageTapHandler, onTapContinue: UriFactoryTask, onTapCreateAccount: TapHandler): ConnectionScreenImpl {
        return ConnectionScreenImpl(visibilityListener, loader as VisibleScreen, isGuestAllowed, onTapConnect, onTapContinue, onTapCreateAccount)
    }

    /**
     * steps must be a BoxImpl.
     */
    override fun createStepper(steps: Box): StepperDelegate {
        return StepperDelegate(steps as BoxImpl)
    }

    /**
     * Takes no arguments; each call returns a new PlaceholderItem.
     */
    override fun empty(): PlaceholderItem {
        return PlaceholderItem()
    }

    /**
     * Wraps the label as is.
     */
    override fun createLabelRowFactory(label: String): LabelRowFactory {
        return LabelRowFactory(label)
    }

    /**
     * Returns a SupportDelegate. actionBar must be an ActionBarVC, and all three buttons must be
     * ButtonProxy, not FieldValidatorImpl.
     */
    override fun createSupportScreen(visibilityListener: SupportListener, actionBar: ActionBarContract, buttonEmail: FieldValidator, buttonFaq: FieldValidator, buttonWhatsApp: FieldValidator): SupportDelegate {
        return SupportDelegate(visibilityListener, actionBar as ActionBarVC, buttonEmail as ButtonProxy, buttonFaq as ButtonProxy, buttonWhatsApp as ButtonProxy)
    }

    /**
     * button must be a FieldValidatorImpl.
     */
    override fun createButtonDelegateRow(button: FieldValidator): ButtonDelegateRow {
        return ButtonDelegateRow(button as FieldValidatorImpl)
    }

    /**
     * actionBar must be an ActionBarVC, bottomSheet a BottomSheetImpl, content a BoxImpl and
     * loader a VisibilityViewImpl.
     */
    override fun createReturnDetailScreen(visibilityListener: ReturnDetailListener, actionBar: ActionBarContract, bottomSheet: BottomSheet, content: Box, loader: VisibilityView): ReturnDetailScreen {
        return ReturnDetailScreen(visibilityListener, actionBar as ActionBarVC, bottomSheet as BottomSheetImpl, content as BoxImpl, loader as VisibilityViewImpl)
    }

    /**
     * description and onTapClose pass unchanged.
     */
    override fun createInventoryService(description: String, onTapClose: UriFactoryTask): CustomisationDescriptionItem {
        return CustomisationDescriptionItem(description, onTapClose)
    }

    /**
     * Wraps the title as is.
     */
    override fun createTitleRowItem(title: String): TitleRowItem {
        return TitleRowItem(title)
    }

    /**
     * labelColor may be null and is passed straight on.
     */
    override fun createAccountRepository(labelColor: ColorResSpec?): AccountRepository {
        return AccountRepository(labelColor)
    }

    /**
     * Wraps the label as is.
     */
    override fun createCouponRowItem(label: String): CouponRowItem {
        return CouponRowItem(label)
    }

    /**
     * visibilityListener must be a GiftCardsScreen at runtime. alert must be an InputAlertProxy,
     * cardNumber and email FormInputImpl, loader a VisibleScreen and verify a ButtonProxy.
     */
    override fun createGiftCardFormScreen(visibilityListener: GiftCardFormListener, alert: AlertView, cardNumber: FormInput, email: FormInput, loader: VisibilityView, verify: FieldValidator): GiftCardFormScreen {
        return GiftCardFormScreen(visibilityListener as GiftCardsScreen, alert as InputAlertProxy, cardNumber as FormInputImpl, email as FormInputImpl, loader as VisibleScreen, verify as ButtonProxy)
    }

    /**
     * lastSeenArticles must come from createLastSeenArticlesSection and shopNavigator from
     * createShopNavigator. pushes must be a TransitionHostImpl and loader a VisibilityViewImpl.
     */
    override fun createHomeScreen(visibilityListener: HomeListener, lastSeenArticles: LastSeenArticles, loader: VisibilityView, pushes: TransitionHost, searchBar: SearchBarContract, shopNavigator: ShopNavigator): HomeScreen {
        return HomeScreen(visibilityListener, lastSeenArticles as LastSeenArticlesSection, loader as VisibilityViewImpl, pushes as TransitionHostImpl, searchBar as SearchBar, shopNavigator as ShopNavigatorImpl)
    }

    /**
     * products is a DropdownProxy cast to DropdownProxyImpl. title, subtitle and imageUrl may be
     * null.
     */
    override fun createProductsItem(products: DropdownProxy, title: String?, onTapAdd: ImageTapHandler, onTapHeader: TapHandler, subtitle: String?, imageUrl: String?): ProductsItem {
        return ProductsItem(products as DropdownProxyImpl, title, onTapAdd, onTapHeader, subtitle, imageUrl)
    }

    /**
     * box must be a BoxImpl.
     */
    override fun createBoxItem(box: Box, label: String): BoxItem {
        return BoxItem(box as BoxImpl, label)
    }

    /**
     * hint may be null.
     */
    override fun createOptionHintItem(hint: String?): OptionHintItem {
        return OptionHintItem(hint)
    }

    /**
     * label, onTap and isSelected pass through unchanged.
     */
    override fun createButtonState(label: String, onTap: TapListener, isSelected: Boolean): ButtonState {
        return ButtonState(label, onTap, isSelected)
    }

    /**
     * Builds the three-argument toggle that createEditAddressScreen and createAccountEditScreen
     * cast their gender input to.
     */
    override fun createRadioToggleItem(falseLabel: String, onValueChanged: ValueChangedHandler, trueLabel: String): RadioToggleItem {
        return RadioToggleItem(falseLabel, onValueChanged, trueLabel)
    }

    /**
     * slots must be a BoxImpl; day passes unchanged.
     */
    override fun createDaySlotsItem(slots: Box, day: String): DaySlotsItem {
        return DaySlotsItem(slots as BoxImpl, day)
    }

    /**
     * subtitle may be null; hour and onTap are required.
     */
    override fun createHourItem(hour: String, onTap: HourTapAction, subtitle: String?): HourItem {
        return HourItem(hour, onTap, subtitle)
    }

    /**
     * list must be a TransitionHostImpl.
     */
    override fun createBasketListItem(list: TransitionHost): BasketListItem {
        return BasketListItem(list as TransitionHostImpl)
    }

    /**
     * product must be a ProductCardItem at runtime.
     */
    override fun createProductDelegate(product: ProductCard): ProductDelegate {
        return ProductDelegate(product as ProductCardItem)
    }

    /**
     * button must be a FieldValidatorImpl.
     */
    override fun createButtonPrimary(button: FieldValidator): ButtonPrimary {
        return ButtonPrimary(button as FieldValidatorImpl)
    }

    /**
     * loader must be a VisibleScreen and webView a WebViewBridgeImpl.
     */
    override fun createConnectionPage(visibilityListener: ConnectionWebListener, loader: VisibilityView, webView: WebViewBridge): ConnectionPage {
        return ConnectionPage(visibilityListener, loader as VisibleScreen, webView as WebViewBridgeImpl)
    }

    /**
     * visibilityListener must be a CreditsPage, and credits must be the CreditsListView from
     * createCreditsListView, so that one is built first.
     */
    override fun createCreditsScreen(visibilityListener: CreditsScreenListener, actionBar: ActionBarContract, credits: CreditsList): CreditsScreen {
        return CreditsScreen(visibilityListener as CreditsPage, actionBar as ActionBarVC, credits as CreditsListView)
    }

    /**
     * orderList must be a TransitionHostImpl.
     */
    override fun createOrderSelectionScreen(visibilityListener: CreateReturnSelectOrderViewModel, orderList: TransitionHost): OrderSelectionScreen {
        return OrderSelectionScreen(visibilityListener, orderList as TransitionHostImpl)
    }

    /**
     * Takes no arguments; each call returns a new delegate.
     */
    override fun createEmptyItemDelegate(): EmptyItemDelegate {
        return EmptyItemDelegate()
    }

    /**
     * contentBox must be a BoxImpl. subtitle may be null, and isDone, step and title pass through.
     */
    override fun createStepBox(contentBox: Box, isDone: Boolean, subtitle: String?, step: String, title: String): StepBox {
        return StepBox(contentBox as BoxImpl, isDone, subtitle, step, title)
    }

    /**
     * box must be a BoxImpl.
     */
    override fun createCustomisationBox(box: Box): CustomisationBox {
        return CustomisationBox(box as BoxImpl)
    }

    /**
     * Returns a ListScreenProxy. actionBar must be an ActionBarVC, list a RecyclerScreen and
     * loader a VisibleScreen.
     */
    override fun createPromoCodesScreen(visibilityListener: PromoCodesListener, actionBar: ActionBarContract, list: TransitionHost, loader: VisibilityView): ListScreenProxy {
        return ListScreenProxy(visibilityListener, actionBar as ActionBarVC, list as RecyclerScreen, loader as VisibleScreen)
    }

    /**
     * The five values pass in order; textSize is a plain Int, handed on without any range check
     * here.
     */
    override fun createTextBlockItem(isBold: Boolean, gravity: TextGravity, padding: CustomPadding, textSize: Int, text: String): TextBlockItem {
        return TextBlockItem(isBold, gravity, padding, textSize, text)
    }

    /**
     * bottomSheet must be a BottomSheetImpl, list a TransitionHostImpl and loader a
     * VisibilityViewImpl. onPullToRefresh passes unchanged.
     */
    override fun createAlertsScreen(visibilityListener: AlertsListener, actionBar: ActionBarContract, bottomSheet: BottomSheet, list: TransitionHost, loader: VisibilityView, onPullToRefresh: TapHandler): AlertsScreen {
        return AlertsScreen(visibilityListener, actionBar as ActionBarVC, bottomSheet as BottomSheetImpl, list as TransitionHostImpl, loader as VisibilityViewImpl, onPullToRefresh)
    }

    /**
     * input passes through with its AutoCompleteProxy type.
     */
    override fun createInputItemDelegate(input: AutoCompleteProxy): InputItemDelegate {
        return InputItemDelegate(input as AutoCompleteProxyImpl)
    }

    /**
     * description goes first and title second, matching the item's order.
     */
    override fun createDescriptionItem(description: String, title: String): DescriptionItem {
        return DescriptionItem(description, title)
    }

    /**
     * sections must be a TransitionHostImpl and validateButton a FieldValidatorImpl. The two
     * actions pass unchanged.
     */
    override fun filterScreen(visibilityListener: FiltersListener, sections: TransitionHost, validateButton: FieldValidator, onTapClose: ViewModelAction, onTapReinit: ActionLambda): FiltersScreen {
        return FiltersScreen(visibilityListener, sections as TransitionHostImpl, validateButton as FieldValidatorImpl, onTapClose, onTapReinit)
    }

    /**
     * Takes no arguments; each call returns a new LabelItem.
     */
    override fun createLabelItem(): LabelItem {
        return LabelItem()
    }

    /**
     * button must be a FieldValidatorImpl.
     */
    override fun createButtonItemDelegate(button: FieldValidator): ButtonItemDelegate {
        return ButtonItemDelegate(button as FieldValidatorImpl)
    }

    /**
     * items must be a RecyclerScreen; onTapClose passes unchanged.
     */
    override fun createCrossSellPopinVC(visibilityListener: CrossSellPopinListener, items: TransitionHost, onTapClose: ViewModelAction): ItemsPopinVc {
        return ItemsPopinVc(visibilityListener, items as RecyclerScreen, onTapClose)
    }

    /**
     * pager goes through as the tabs type that AccountPagerItem takes.
     */
    override fun createMyInvitationsScreen(visibilityListener: MyInvitationsListener, pager: TabsProxy): AccountPagerItem {
        return AccountPagerItem(visibilityListener, pager as TabsProxyImpl)
    }

    /**
     * Builds the opt-in form. Its seven toggles are the four-argument switches that
     * createBooleanSwitchItem builds. loader must be a VisibilityViewImpl and validateButton a
     * FieldValidatorImpl. composantesSubtitle passes as ArrayList<*> with no element check, and
     * showValidateButton passes as is.
     */
    override fun createBrandHeader(visibilityListener: OptinListener, actionBar: ActionBarContract, loader: VisibilityView, optinEmails: app.components.RadioToggleItem, optinInvitation: app.components.RadioToggleItem, optinInvitationsOtherApp: app.components.RadioToggleItem, optinLesComposantes: app.components.RadioToggleItem, optinLetters: app.components.RadioToggleItem, optinLittleMisavo: app.components.RadioToggleItem, optinSMS: app.components.RadioToggleItem, validateButton: FieldValidator, composantesSubtitle: ArrayList<*>, showValidateButton: Boolean): OptinFormItem {
        return OptinFormItem(visibilityListener, actionBar as ActionBarVC, loader as VisibilityViewImpl, optinEmails as BooleanSwitchItem, optinInvitation as BooleanSwitchItem, optinInvitationsOtherApp as BooleanSwitchItem, optinLesComposantes as BooleanSwitchItem, optinLetters as BooleanSwitchItem, optinLittleMisavo as BooleanSwitchItem, optinSMS as BooleanSwitchItem, validateButton as FieldValidatorImpl, composantesSubtitle, showValidateButton)
    }

    /**
     * imageUrl may be null; name and onTap pass unchanged.
     */
    override fun createNameRow(imageUrl: String?, name: String, onTap: NameTapAction): NameRow {
        return NameRow(imageUrl, name, onTap)
    }

    /**
     * summary must be the SummaryBox from createSummaryBox. Unlike createOrderSummaryScreen, alert
     * here must be an AlertViewImpl, commandButton a FieldValidatorImpl, list a TransitionHostImpl
     * and loader a VisibilityViewImpl.
     */
    override fun createPaymentMethodsScreen(visibilityListener: PaymentStepListener, actionBar: ActionBarContract, alert: AlertView, commandButton: FieldValidator, list: TransitionHost, loader: VisibilityView, summary: Summary, onTapToPromoCodes: ActionLambda): PaymentMethodsScreen {
        return PaymentMethodsScreen(visibilityListener, actionBar as ActionBarVC, alert as AlertViewImpl, commandButton as FieldValidatorImpl, list as TransitionHostImpl, loader as VisibilityViewImpl, summary as SummaryBox, onTapToPromoCodes)
    }

    /**
     * Builds the section that createProductView and createHomeScreen cast their lastSeenArticles
     * to. list must be a TransitionHostImpl.
     */
    override fun createLastSeenArticlesSection(list: TransitionHost, title: String): LastSeenArticlesSection {
        return LastSeenArticlesSection(list as TransitionHostImpl, title)
    }

    /**
     * Takes no arguments; each call returns a new divider.
     */
    override fun createDividerItemDelegate(): DividerItemDelegate {
        return DividerItemDelegate()
    }

    /**
     * steps is cast to ArrayList<Any>. Only the list class is checked, and its elements are handed
     * on as they are.
     */
    override fun createStepsItem(steps: ArrayList<*>): StepsItem {
        return StepsItem(steps as ArrayList<Any>)
    }

    /**
     * Builds the CustomerServiceItem that createThankYouScreen requires. header must be the
     * ThankYouItem from createThankYouItem. The three show flags, their labels and their callbacks
     * pass in the same order.
     */
    override fun createCustomerServiceItem(header: ThankYouHeader, emailBtnLabel: String, showEmail: Boolean, onTapEmail: ClickListener, onTapProductReturnPolicy: ActionLambda, onTapWhatsApp: ViewModelAction, showWhatsApp: Boolean, whatsAppBtnLabel: String, showReturnPolicy: Boolean): CustomerServiceItem {
        return CustomerServiceItem(header as ThankYouItem, emailBtnLabel, showEmail, onTapEmail, onTapProductReturnPolicy, onTapWhatsApp, showWhatsApp, whatsAppBtnLabel, showReturnPolicy)
    }

    /**
     * Takes no arguments; each call returns a new footer.
     */
    override fun createGiftCardsFooterItem(): GiftCardsFooterItem {
        return GiftCardsFooterItem()
    }

    /**
     * icon may be null; label, onTap, isHighlighted and labelColorInitial are required.
     */
    override fun createMenuRow(label: String, onTap: UriCallbackTask, isHighlighted: Boolean, icon: DrawableSpec?, labelColorInitial: ColorResSpec): MenuRow {
        return MenuRow(label, onTap, isHighlighted, icon, labelColorInitial)
    }

    /**
     * cta must be a FieldValidatorImpl. Six of the other values are nullable strings; isCentered
     * is a plain Boolean.
     */
    override fun createCtaTextBlockType(cta: FieldValidator, title: String?, subtitle: String?, text: String?, isCentered: Boolean, backgroundColor: String?, textColor: String?, imageUrl: String?): CtaTextBlockType {
        return CtaTextBlockType(cta as FieldValidatorImpl, title, subtitle, text, isCentered, backgroundColor, textColor, imageUrl)
    }

    /**
     * onTap and showMoreLabel pass unchanged.
     */
    override fun createShowMoreItem(onTap: NameTapAction, showMoreLabel: String): ShowMoreItem {
        return ShowMoreItem(onTap, showMoreLabel)
    }

    /**
     * imageUrl may be null.
     */
    override fun createImageItem(imageUrl: String?): ImageItem {
        return ImageItem(imageUrl)
    }

    /**
     * cta must be a FieldValidatorImpl; title, icon, subtitle, price and imageUrl may all be null.
     */
    override fun createProductCardBlock(cta: FieldValidator, title: String?, icon: DrawableSpec?, subtitle: String?, price: String?, imageUrl: String?): ProductCardBlock {
        return ProductCardBlock(cta as FieldValidatorImpl, title, icon, subtitle, price, imageUrl)
    }

    /**
     * box must be a BoxImpl. isExpanded is a Boolean?, so null passes on too, while isEnabled is
     * always a plain Boolean.
     */
    override fun createExpandableSectionItem(box: Box, label: String, onTap: () -> Unit, isExpanded: Boolean?, isEnabled: Boolean, icon: DrawableSpec?): ExpandableSectionItem {
        return ExpandableSectionItem(box as BoxImpl, label, onTap, isExpanded, isEnabled, icon)
    }

    /**
     * Builds the SummaryBox that createOrderSummaryScreen and createPaymentMethodsScreen cast
     * their summary to. boxSummaryItems must be a BoxImpl.
     */
    override fun createSummaryBox(boxSummaryItems: Box): SummaryBox {
        return SummaryBox(boxSummaryItems as BoxImpl)
    }

    /**
     * icon may be null; label is required.
     */
    override fun createIconLabelItem(icon: DrawableSpec?, label: String): IconLabelItem {
        return IconLabelItem(icon, label)
    }

    /**
     * Builds the RelayDetailRow that the first createGiftWrap overload takes. days must be a
     * BoxImpl.
     */
    override fun createRelayDetailRow(days: Box): RelayDetailRow {
        return RelayDetailRow(days as BoxImpl)
    }

    /**
     * Wraps the dates label as is.
     */
    override fun createDatesLabelItem(datesLabel: String): DatesLabelItem {
        return DatesLabelItem(datesLabel)
    }

    /**
     * For account editing, actionBar must be an ActionBarVC and alert an AlertViewImpl, while the
     * address form wants an InputAlertProxy instead. birthdate, nom, phoneNumber and prenom must
     * be FormInputImpl, and gender must come from createRadioToggleItem. phoneIndicatif must be a
     * DropdownProxyImpl and loader a VisibilityViewImpl. The four callbacks pass unchanged.
     */
    override fun createAccountEditScreen(visibilityListener: PersonalInfosListener, actionBar: ActionBarContract, alert: AlertVC, birthdate: FormInput, gender: ToggleView, loader: VisibilityView, nom: FormInput, phoneIndicatif: DropdownProxy, phoneNumber: FormInput, prenom: FormInput, onTapChangeEmail: () -> Unit, onTapChangePassword: () -> Unit, onTapDeleteAccount: () -> Unit, onTapSaveButton: SaveAction): AccountEditScreen {
        return AccountEditScreen(visibilityListener, actionBar as ActionBarVC, alert as AlertViewImpl, birthdate as FormInputImpl, gender as RadioToggleItem, loader as VisibilityViewImpl, nom as FormInputImpl, phoneIndicatif as DropdownProxyImpl, phoneNumber as FormInputImpl, prenom as FormInputImpl, onTapChangeEmail, onTapChangePassword, onTapDeleteAccount, onTapSaveButton)
    }

    /**
     * Both buttons must be FieldValidatorImpl; continueWithoutCustomizeButton goes first.
     */
    override fun createButtonsItem(continueWithoutCustomizeButton: FieldValidator, validateButton: FieldValidator): ButtonsItem {
        return ButtonsItem(continueWithoutCustomizeButton as FieldValidatorImpl, validateButton as FieldValidatorImpl)
    }

    /**
     * Unlike createEcardItem, the four lists are cast to ArrayList<SpannedText>. Each cast checks
     * only the list class, so wrong element types fail later, when they are read.
     */
    override fun createConversationItem(date: ArrayList<*>, fromName: ArrayList<*>, label: String, littleSweetWorlds: ArrayList<*>, price: String, toEmail: ArrayList<*>, imageUrl: String?): ConversationItem {
        return ConversationItem(date as ArrayList<SpannedText>, fromName as ArrayList<SpannedText>, label, littleSweetWorlds as ArrayList<SpannedText>, price, toEmail as ArrayList<SpannedText>, imageUrl)
    }

    /**
     * Wraps the label as is.
     */
    override fun createInputField(label: String): TextItemDelegate {
        return TextItemDelegate(label)
    }

    /**
     * label and onTap pass unchanged.
     */
    override fun createLabelActionItem(label: String, onTap: ItemCallback): LabelActionItem {
        return LabelActionItem(label, onTap)
    }

    /**
     * Wraps the label as is.
     */
    override fun createCatalogLabelItem(label: String): CatalogLabelItem {
        return CatalogLabelItem(label)
    }

    /**
     * left must be the CatalogDescriptionItem from createCatalogDescriptionItem, and right must be
     * a BoxImpl.
     */
    override fun createPairRowDelegate(left: ContentBinder, right: Box): PairRowDelegate {
        return PairRowDelegate(left as CatalogDescriptionItem, right as BoxImpl)
    }

    /**
     * onTapBeNotified passes unchanged.
     */
    override fun createBeNotifiedItem(onTapBeNotified: UriFactoryTask): BeNotifiedItem {
        return BeNotifiedItem(onTapBeNotified)
    }

    /**
     * Builds the item that createPairRowDelegate needs on its left side. imageUrl may be null.
     */
    override fun createCatalogDescriptionItem(imageUrl: String?, name: String, onTap: () -> Unit): CatalogDescriptionItem {
        return CatalogDescriptionItem(imageUrl, name, onTap)
    }

    /**
     * imageUrl, onTap and price may be null. isSelected and isEnabled are separate flags passed in
     * their own positions.
     */
    override fun createDeliveryModeItem(imageUrl: String?, isSelected: Boolean, label: String, onTap: (() -> Unit)?, isEnabled: Boolean, price: String?): DeliveryModeItem {
        return DeliveryModeItem(imageUrl, isSelected, label, onTap, isEnabled, price)
    }

    /**
     * Uses fully qualified checkout2 types. addressesList must be a TransitionHostImpl and loader
     * a VisibilityViewImpl; the two actions pass unchanged.
     */
    override fun createAddressSelectScreen(visibilityListener: checkout2.AddressSelectViewModel, addressesList: TransitionHost, loader: VisibilityView, onNewAddressTap: ActionRunner, onTapClose: ActionLambda): checkout2.AddressesScreen {
        return checkout2.AddressesScreen(visibilityListener, addressesList as TransitionHostImpl, loader as VisibilityViewImpl, onNewAddressTap, onTapClose)
    }

    /**
     * An expression body that returns an AddressItem through the ItemState type. line1, line2,
     * line3, onTap and warning may be null. isSelected and isChecked are separate flags.
     */
    override fun createExchangeForm(isSelected: Boolean, line1: String?, line2: String?, line3: String?, name: String, onTap: (() -> Unit)?, isChecked: Boolean, warning: String?): app.components.ItemState =
        app.components.AddressItem(isSelected, line1, line2, line3, name, onTap, isChecked, warning)

    // The makers of the feed's blocks, the basket's rows and cart's inputs (s4); see UiFactory.

    override fun createMerchBlock(cta: app.forms.choice.ButtonProxy, date: String?, icon: DrawableSpec?, productLabel: String?, title: String?, imageUrl: String?): app.feed.ProductCardItem {
        // These makers take the concrete ButtonProxy directly, so no cast happens and the compiler
        // checks the button's type at the call. All six values pass through in order.
        return app.feed.ProductCardItem(cta, date, icon, productLabel, title, imageUrl)
    }

    /**
     * Calls the eight-argument CtaTextBlockType constructor with cta uncast. This differs from
     * createCtaTextBlockType, which casts its cta to FieldValidatorImpl and passes isCentered and
     * colours instead.
     */
    override fun createCtaTextBlock(cta: app.forms.choice.ButtonProxy, date: String?, description: String?, headline: String?, showCover: Boolean, subtitle: String?, title: String?, imageUrl: String?): app.feed.CtaTextBlockType {
        return app.feed.CtaTextBlockType(cta, date, description, headline, showCover, subtitle, title, imageUrl)
    }

    /**
     * Builds the same item as createBeNotifiedItem from one callback, typed by its fully qualified
     * name.
     */
    override fun createConfigLoader(onTapBeNotified: UriFactoryTask): app.feed.BeNotifiedItem {
        return app.feed.BeNotifiedItem(onTapBeNotified)
    }

    /**
     * A null onClick stays null, so the item gets no tap action. A non-null one is wrapped once,
     * when this method runs.
     */
    override fun createProductDialog(box: app.pager.ItemState, imageUrl: String?, onClick: Function0<*>?, subtitle: String?, title: String): app.feed.ImageTitleSubtitleItem {
        // box is the state of the block's ItemGroup: the box the kit injects for it (BoxImpl); the tap's result is dropped.
        val tap: (() -> Unit)? = onClick?.let { f -> { f() } }
        return app.feed.ImageTitleSubtitleItem(box as BoxImpl, imageUrl, tap, subtitle, title)
    }

    /**
     * Adapts onClick the same way as createProductDialog, without a subtitle, and builds an
     * ImageTitleItem.
     */
    override fun createSocialShare(box: app.pager.ItemState, imageUrl: String?, onClick: Function0<*>?, title: String): app.feed.ImageTitleItem {
        // Each tap runs the wrapper, which calls onClick again, so the caller's function runs once
        // per tap.
        val tap: (() -> Unit)? = onClick?.let { f -> { f() } }
        // box must be a BoxImpl at runtime.
        return app.feed.ImageTitleItem(box as BoxImpl, imageUrl, tap, title)
    }

    /**
     * amount and expiration may be null; code, onTap, positive and type pass unchanged.
     */
    override fun createVoucherRow(amount: String?, code: String, expiration: String?, onTap: () -> Unit, positive: Boolean, type: String): cart.VoucherItem {
        return cart.VoucherItem(amount, code, expiration, onTap, positive, type)
    }

    /**
     * button is already the concrete ButtonProxy, so it passes without a cast.
     */
    override fun createButtonRow(button: app.forms.choice.ButtonProxy): cart.ButtonItem {
        return cart.ButtonItem(button)
    }

    /**
     * Wraps the label as is.
     */
    override fun createLabelRow(label: String): cart.TextLabelItem {
        return cart.TextLabelItem(label)
    }

    /**
     * button and input arrive as concrete classes, so both pass through without a cast.
     */
    override fun createLocaleSwitcher(button: app.forms.choice.ButtonProxy, input: app.forms.choice.FormInputImpl): cart.ButtonWithInputItem {
        return cart.ButtonWithInputItem(button, input)
    }

    // s4: back from UiComponentFactoryMovedKinds.kt (the products step of a new return now stands).
    override fun createProductsSelectionScreen(visibilityListener: CreateReturnSelectProductsViewModel, productList: TransitionHost, validateButton: FieldValidator): ProductsSelectionScreen {
        // productList must be a TransitionHostImpl and validateButton a FieldValidatorImpl.
        return ProductsSelectionScreen(visibilityListener, productList as TransitionHostImpl, validateButton as FieldValidatorImpl)
    }

    /**
     * Builds the gift card screen. visibilityListener must be an ECardScreen and addToBasket a
     * DynamicButton. alert must be an AlertViewImpl, amountCombo a DropdownProxyImpl and loader a
     * VisibilityViewImpl. date must be the DatePickerItem from createDatePickerItem. The eight
     * FormInput fields must each be FormInputImpl. onTapBack may be null.
     */
    override fun createGiftCardScreen(visibilityListener: GiftCardListener, addToBasket: ScreenView, alert: AlertView, amountCombo: DropdownProxy, confirmEMail: FormInput, date: DatePicker, forEmail: FormInput, forFirstName: FormInput, forName: FormInput, freeAmount: FormInput, fromFirstName: FormInput, fromName: FormInput, loader: VisibilityView, message: FormInput, onTapBack: ImageTapHandler?, onTapPrevisualize: PreviewAction, onTapShare: ShareGiftCardAction): GiftCardScreen {
        return GiftCardScreen(visibilityListener as ECardScreen, addToBasket as DynamicButton, alert as AlertViewImpl, amountCombo as DropdownProxyImpl, confirmEMail as FormInputImpl, date as DatePickerItem, forEmail as FormInputImpl, forFirstName as FormInputImpl, forName as FormInputImpl, freeAmount as FormInputImpl, fromFirstName as FormInputImpl, fromName as FormInputImpl, loader as VisibilityViewImpl, message as FormInputImpl, onTapBack, onTapPrevisualize, onTapShare)
    }

    /**
     * The twelve arguments pass in order. Unlike createColorPicker, onTapVideo is passed as is,
     * not wrapped. showDate and coverEnabled are plain flags, and date, description, title,
     * headline and subtitle may be null.
     */
    override fun createVideoBlock(cta: FieldValidator, soundButton: IconButton, video: VideoPlayerControl, showDate: Boolean, date: String?, description: String?, title: String?, coverEnabled: Boolean, onResumeStateChange: connection.ConnectionLambda, onTapVideo: ViewModelAction, headline: String?, subtitle: String?): VideoBlockType {
        // The kit's controllers behind the contracts: the button, the sound button and the player.
        return VideoBlockType(cta as ButtonProxy, soundButton as IconButtonImpl, video as VideoPlayerController, showDate, date, description, title, coverEnabled, onResumeStateChange, onTapVideo, headline, subtitle)
    }
}
