package app.checkout

/**
 * Thrown by a basket line action (screens.shop.CartActionsHelper) when there is no client state, or
 * it holds no cart to change.
 */
object CheckoutError : IllegalStateException("no client cart")
