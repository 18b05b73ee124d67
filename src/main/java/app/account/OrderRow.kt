/*
 * Turns one Order into the row model the orders list shows, building every field once in init from
 * the order and from the account, cart and session services. The shared companion formatter
 * renders dates as a day and a month name. openOrder pushes the detail screen for the row's order.
 */
package app.account

import app.deeplink.DateFormatter
import app.factory.ServiceLocator
import app.listener.ClickListener
import app.serialization.FloatingActionService
import com.misavo.models.Order

class OrderRow(val order: Order, currency: String?): ParametersStateBase() {
    override val rowModel: RefreshListener.ConnectActionOrEmailTrySendCodeState

    override val orderNumber: Any
        get() = order.number

    init {
        // The image is the first product imageUrl that is not null, or null when no product has
        // one.
        val imageUrl = order.products.firstNotNullOfOrNull { it.imageUrl }
        val date = dateFormatter.format2(order.createdAt)
        val quantity = ServiceLocator.cartService.formatQuantity(order.totalProductQuantity, order.totalProductQuantity)
        // For number "123" this gives "N°123". The status falls back to an empty string when the
        // service has no label for it.
        val number = "N°${order.number}"
        val status = ServiceLocator.accountService.get(order.status) ?: ""
        // A tracking item is made only when the link is present and not blank; otherwise
        // trackingItem is null.
        val track = order.shipping?.shippingTrackingLink?.takeIf { it.isNotBlank() }
        val trackingItem = track?.let {
            RefreshListener.ConnectActionOrEmailTrySendCodeState.Tracking2(label = "${ServiceLocator.accountService.trackingLabel()} : ${order.shipping?.shippingTrackingCode}", link = FloatingActionService(5, it))
        }
        rowModel = ServiceLocator.sessionService.createAddressSuggestions(
            tag = this.order.totalDisplayPrice,
            date = date,
            currency = currency,
            orderQuantity = quantity,
            orderNumber = number,
            onItemClick = ClickListener(5, this),
            orderStatus = status,
            trackingItem = trackingItem,
            imgUrl = imageUrl
        )
    }

    /** Opens the order page of the row's order (the row's tap, Sd.n_2 kind 5), for the signed-in user. */
    fun openOrder() {
        // This returns without pushing anything when the root state has no connectedConfState.
        val connectedConfState = com.misavo.states.getRootState().connectedConfState ?: return
        app.pager.DefaultScreenState.instance.push(OrderDetailsViewModel(order.number, connectedConfState), null)
    }

    companion object {
        val dateFormatter = DateFormatter("dd MMMM")
    }
}

/** The order's number (its id: the API's "number"), as the orders list shows it. */
internal val Order.number: String get() = id
