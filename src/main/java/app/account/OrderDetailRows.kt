package app.account

import app.pager.CoroutineLauncher
import com.misavo.models.findOrderDetail

/*
 * The rows of an order's detail page (OrderDetailsViewModel) under the names the page builds them by.
 */

/** The page's first row: the order's dates (creation, and cancellation for a canceled order). */
typealias OrderHeaderItem = OrderDetailsItem2

/** Base of the order's dates row: [buildView] makes the row's view once, the row's proxy hands it out. */
abstract class ParametersScreenBase2 : CoroutineLauncher<StyleGuideInterface>() {

    abstract fun buildView(): StyleGuideInterface

    override val proxy: StyleGuideInterface by lazy { buildView() }
}

/** The parameters page's base (its only subclass is ParametersScreen). */
typealias ScopedPresenter = OptionsStepPresenter

/**
 * The order detail page's logic (OrderDetailsViewModel, through its base) as its view (AccountMenuScreen) and the
 * UI factory take it: the host told when the view shows and hides.
 */
interface OrderDetailsListener : app.pager.PausableHost

/** The view's name for it. */
typealias AddressSaveAction = OrderDetailsListener

/** The UI factory, under the name the order detail page reaches it by. */
val app.factory.ServiceLocator.factory: app.factory.UiFactory get() = uiFactory

/**
 * The order detail page's view (AccountMenuScreen, UiFactory.createOrderDetailsScreen): its action bar, alert,
 * rows, loader and returns button.
 */
fun app.factory.UiFactory.createOrderDetailsPresenter(
    listener: OrderDetailsViewModel,
    actionBar: app.components.ActionBarContract,
    alert: app.ui.AlertVC,
    list: app.pager.TransitionHost,
    loader: app.pager.VisibilityView,
    returnsButton: app.forms.choice.FieldValidator,
): AccountMenuScreen = createOrderDetailsScreen(listener, actionBar, alert, list, loader, returnsButton)

/** The order detail page's last row: the order's price summary (shipping, discount, subtotal, duties, total). */
fun OrderSummaryItem(order: com.misavo.models.OrderDetail): OrderDetailsItem = OrderDetailsItem(order)

/**
 * A saved address's row (AddressRow, UiFactory.createAddressRow): its name, its two address lines, the delete and
 * modify taps and the person's name, under the names AddressItem2 passes them by.
 */
fun app.factory.UiFactory.createLoginForm(
    addressName: String,
    line1: String,
    line2: String,
    onTapDelete: app.screens.WebCallbackAction,
    onTapModify: app.serialization.SwitchedFunction0,
    personName: String,
): AddressRow = createAddressRow(addressName, line1, line2, onTapDelete, onTapModify, personName)

/** Base of an ordered product's row (OrderItemDelegate), which releases the row's price details. */
typealias SummaryBinding = ProfileStateBase

/** The order's price summary row (OrderSummaryDelegate): delivery, discount, subtotal, duties and total. */
fun app.factory.UiFactory.createContactBanner(
    deliveryCost: String,
    discount: String?,
    subTotal: String,
    duties: String?,
    total: String,
): OrderSummaryDelegate = createOrderSummaryDelegate(deliveryCost, discount, subTotal, duties, total)

/** The order's dates row (DatesLabelItem): its creation date, and its cancellation date when canceled. */
fun app.factory.UiFactory.createStyleGuide(datesLabel: String): StyleGuideInterface = createDatesLabelItem(datesLabel)

/** The lazy value, read as the order rows read their shared formatter. */
fun <T> Lazy<T>.getValue(): T = value

/** The status of an order's code ("SHIPPED"...), as the order rows ask for it. */
fun findOrderDetail(status: String): com.misavo.models.OrderDetail.OrderStatus = status.findOrderDetail()
