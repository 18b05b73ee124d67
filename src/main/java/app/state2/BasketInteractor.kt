package app.state2

/**
 * Thrown by a basket action (screens.shop.CartActionsHelper) when the app has no configuration state
 * yet, so there is no country or basket to act on.
 */
object BasketInteractor : IllegalStateException("no configuration state")
