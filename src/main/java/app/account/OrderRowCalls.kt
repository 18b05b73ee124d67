package app.account

import app.factory.UiFactory
import app.gallery.StringResources
import app.pager.CoroutineLauncher

/*
 * The orders list's row (OrderRow) under the names it calls: its launcher's slots, the row's view, its status
 * label and its tap.
 */

/**
 * The launcher of an order's row (OrderRow's base ParametersStateBase extends it): the row's view and the order's
 * number are the launcher's view and the row's identity in the list.
 */
abstract class OrderRowLauncher : CoroutineLauncher<TrackingView.TrackingItemContainer>() {

    /** The row's view. */
    abstract val rowModel: TrackingView.TrackingItemContainer

    /** The order's number: what tells the row apart from the others. */
    abstract val orderNumber: Any

    override val proxy: TrackingView.TrackingItemContainer get() = rowModel

    override val key: Any? get() = orderNumber
}

/**
 * The view of an order's row (OrderSummaryItem) under the names OrderRow hands it: the amount, the date, the
 * optional header above the row, the item count, the order's number, the row's tap, the status, the tracking
 * button and the first product's image.
 */
fun UiFactory.createAddressSuggestions(
    tag: String,
    date: String,
    currency: String?,
    orderQuantity: String,
    orderNumber: String,
    onItemClick: Sd.n_2,
    orderStatus: String,
    trackingItem: RefreshListener.ConnectActionOrEmailTrySendCodeState.Tracking2?,
    imgUrl: String?,
): RefreshListener.ConnectActionOrEmailTrySendCodeState = OrderSummaryItem(
    tag, date, currency, orderQuantity, orderNumber, onItemClick, orderStatus,
    trackingItem?.let { TrackingView.TrackingItemContainer.Tracking(it.label, it.link) }, imgUrl
)

/** The label of an order's [status] in the orders list: the name of the order page's progress step it is in. */
fun StringResources.get(status: String): String? = OrderDetailsViewModel.statusLabel(status)
