package app.account

import app.basket.CartArticleRow
import app.cart.AccountStore
import app.dispatch2.OrderServices
import app.forms.choice.ButtonProxy
import app.forms.choice.FieldValidator
import app.forms.choice.StoreConfig
import app.lookbook.ActionLambda
import app.serialization.CallbackTask
import app.state2.ConnectedConfState
import app.state2.ConnectedConfState2
import app.state2.ConnectedState
import com.misavo.models.OrderDetail
import serializers.CancelCallback

/*
 * The order pages (OrderDetailsViewModel, OrderItemDelegate, AddressItem, SeeBillTask, OrdersScreen) under the
 * names they call: their rows' call forms, their buttons' settings and the invoice download.
 */

/** The tap an ordered product's row hands its poshmark button (the resale of a resellable order's product). */
typealias AddAddressCoroutine = () -> Unit

/** The order's address block's contact tap (AddressItem hands TaskRunnerB, which opens the contact page). */
typealias CartHelper = () -> Any?

/** The order's address block (the view), under the name its logic row AddressItem takes it by. */
typealias ShippingEstimate = OrderAddressItem

/**
 * The order's address block: the customer's name and two address lines, the article count, the cancel tap
 * (null: no cancel button), the poshmark footer's tap, the contact tap, the invoice tap and whether it shows.
 */
fun SessionService.createShippingEstimate(
    customerName: String,
    addressLine1: String,
    addressLine2: String,
    headerNbArticles: String,
    onTapCancel: CancelCallback?,
    onTapFooter: ActionLambda?,
    onTapContact: CartHelper,
    onTapSeeBill: CallbackTask,
    seeBillVisible: Boolean,
): ShippingEstimate = OrderAddressItem(
    customerName, addressLine1, addressLine2, headerNbArticles, onTapCancel, onTapFooter, onTapContact, onTapSeeBill,
    seeBillVisible
)

/**
 * The order page's actions row (its address block): AddressItem, with the poshmark footer's tap (resellable
 * orders) and the cancel tap (cancelable orders).
 */
fun OrderActionsItem(
    confState: ConnectedConfState2,
    order: OrderDetail,
    poshmarkAction: (() -> Unit)?,
    cancelAction: (() -> Unit)?,
): AddressItem = AddressItem(confState, order, poshmarkAction?.let { ActionLambda(11, it) }, cancelAction)

/** An ordered product's row: its line, the poshmark tap of a resellable order's product, the row's tap. */
internal fun DispatchingAction(
    orderItem: OrderItemDelegate.OrderDetailsItem,
    poshmarkAction: AddAddressCoroutine? = null,
    onAction: () -> Unit,
): OrderItemDelegate = OrderItemDelegate(orderItem, poshmarkAction, onAction)

/** An ordered product's line (image, name, price, color, quantity and size labels, gift, customisation). */
internal fun DispatchingAction.Companion.OrderDetailsItem(
    imageUrl: String?,
    label: String?,
    price: String? = null,
    colorLabelObserver: String?,
    quantityLabel: String? = null,
    sizeLabelObserver: String?,
    gift: Boolean = false,
    customization: CartArticleRow.Customization? = null,
) = OrderItemDelegate.OrderDetailsItem(
    imageUrl, label.orEmpty(), price, colorLabelObserver, sizeLabelObserver, quantityLabel,
    gifted = gift, customization = customization
)

/** The button a [StoreConfig] drives, under the names the order pages hand it to their views by. */
val StoreConfig.priceLabel: FieldValidator get() = proxy
val StoreConfig.choices: ButtonProxy get() = proxy

/** What a tap on the button runs. */
var FieldValidator.value: (() -> Unit)?
    get() = (this as? ButtonProxy)?.onTapDelegate?.data
    set(value) = setOnTap(value)

/** Whether the button is hidden (the order page's returns button: hidden while the order cannot be returned). */
var StoreConfig.emailOptIn: Boolean?
    get() = proxy.hiddenDelegate.data
    set(value) = proxy.setHidden(value)

/**
 * An ordered product's poshmark button: hidden while the row shows the product's price ([isShowingPrice]); a tap
 * runs [configCallback].
 */
fun StoreConfig(isShowingPrice: Boolean, configCallback: AddAddressCoroutine?): StoreConfig =
    StoreConfig(isHidden = isShowingPrice, onClick = configCallback)

/** The connected user's account services, under the name SeeBillTask reaches them by. */
val ConnectedConfState.accountStore: AccountStore get() = paymentActions

/** The order services (the invoice download). */
val AccountStore.documentService: OrderServices get() = orderServices

/** The signed-in session the account services act for. */
val AccountStore.session: ConnectedConfState get() = connectedConfState

/** Downloads the document at [link] (an order's invoice) with the user's token: its content type and the file. */
suspend fun OrderServices.pdfFromLink(state: ConnectedState, link: String): Pair<String, java.io.File?> =
    cancelOrder(state, link)

/** The UI factory, under the name the order page asks it for its dividers by. */
val app.factory.ServiceLocator.styles: app.factory.UiFactory get() = uiFactory

/** A divider's view. */
fun app.factory.UiFactory.createDescriptor(): app.contact.DividerDelegate = createDividerItemDelegate()

/** What a tap on the button runs (the orders page's returns button). */
fun FieldValidator.subscribe(onTap: () -> Any?) = setOnTap { onTap() }

/** What the order page's view runs when it is dismissed (its back): the page's close, as the header's close button. */
fun AccountMenuScreen.setOnDismiss(action: () -> Any?) = setBackAction(action)

/** Starts a return of the order (the new-return flow's first step: its products), from the order page's returns button. */
fun AccountMenuScreen.startReturn(order: com.misavo.models.returns.ReturnableOrder) =
    (visibilityListener as OrderDetailsViewModel).startReturn(order)

/** Opens an ordered product's page (the order page's product rows' tap). */
fun AccountMenuScreen.openOrderItem(product: com.misavo.models.shop.OrderProductItem) =
    (visibilityListener as OrderDetailsViewModel).openOrderItem(product)

/** Opens the page of one product of a multi-product (its row's tap). */
fun AccountMenuScreen.openOrderItem(item: OrderDetail.MultiProductItem) =
    (visibilityListener as OrderDetailsViewModel).openOrderItem(item)

/**
 * An order's e-card line (ReturnItemViewModel): the factory's e-card row with its send date, sender, name, message,
 * price, recipient and picture.
 */
fun app.factory.UiFactory.createSpinner(
    date: ArrayList<*>,
    fromName: ArrayList<*>,
    label: String,
    message: ArrayList<*>,
    price: String,
    toEmail: ArrayList<*>,
    imageUrl: String?,
): ConversationItem = createConversationItem(date, fromName, label, message, price, toEmail, imageUrl)

/** The order page's cancel button: asks the shopper to confirm before [order] is cancelled. */
fun AccountMenuScreen.showOrderCancelConfirm(order: OrderDetail) =
    (visibilityListener as OrderDetailsViewModel).confirmCancel(order)

/** The order page's poshmark footer: tells how the order's items are put up for resale. */
fun AccountMenuScreen.showPoshmark() = (visibilityListener as OrderDetailsViewModel).showPoshmarkInfo()

/** The question the order's cancel asks first. */
fun app.gallery.StringResources.orderCancelConfirm(): String = context.getString(com.misavo.android.R.string.account_orders_cancelConfirm)

/** The poshmark footer's text: how a resellable order's items are put up for resale. */
fun app.gallery.StringResources.poshmarkInfo(): String = context.getString(com.misavo.android.R.string.account_orders_poshmarkInfo)
