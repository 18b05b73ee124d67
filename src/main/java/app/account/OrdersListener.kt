package app.account

/**
 * The orders list's logic class, handed to UiFactory.createCheckoutHeader as its visibilityListener.
 */
typealias OrdersListener = OrdersScreen
