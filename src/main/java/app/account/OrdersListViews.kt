package app.account

import app.factory.UiFactory
import app.pager.WebViewController

/** ServiceLocator.sessionService as the account rows type it: the UI factory. */
typealias SessionService = UiFactory

/**
 * The orders list's view (ProductDetailScreenImpl, made by UiFactory.createCheckoutHeader for OrdersScreen): the
 * "no order" box, the returns button box, external links and the state of one row.
 */
interface RefreshListener : WebViewController {

    /** Shows the box telling that there is no order. */
    fun setBusy(busy: Boolean)

    /** Shows the box of the returns button. */
    fun setVisible(visible: Boolean)

    /** Opens [url] outside the app; [action] runs when nothing can open it. */
    fun onExternalLink(url: String?, title: String, action: (() -> Unit)?)

    /** Marks the row of [itemId] as selected or not. */
    fun setItemState(itemId: String, selected: Boolean)

    /** The view of one order's row. */
    interface ConnectActionOrEmailTrySendCodeState : TrackingView.TrackingItemContainer {

        /** The row's tracking button: its [label] and the tracking page it opens. */
        data class Tracking2(val label: String, val link: app.serialization.CallbackTask)
    }
}

/** What a view tells of its visibility: its logic class (the pause and resume host of the kit). */
typealias VisibilityListener = app.pager.PausableHost

/** The credits list (Credits: the account's gift-card credits). */
interface OrderListScreen {

    /** A credit's row (MessageItem): the view of a CreditItem. */
    interface Row : TrackingView.BaseTrackingItem
}

/** A price summary (label and amount rows). */
interface PriceSummaryScreen {

    /** One row of the summary: a label and its price (LabelPriceItem). */
    interface Row : app.pager.WebViewController
}

/** The saved addresses page's view (the view AddressesScreen makes with UiFactory). */
interface PopupController : app.pager.WebViewController {

    /** The page's action row (ButtonDelegate: a tappable button row, the view of an ActionItem). */
    interface PopupBinding : AccountDestinations.AboutDestination
}

/** The addresses page's action row: a button running [onTap] (ActionItem's view). */
fun UiFactory.createActionRow(onTap: app.serialization.SerializerFactory): ButtonDelegate = ButtonDelegate(onTap)

/** The wish-list page's view (AlertsWishListPage, its alerts and wish-list sections). */
typealias WishlistDisplay = ScreenStateHolder
