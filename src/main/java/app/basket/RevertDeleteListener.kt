package app.basket

/**
 * The logic class of the "article removed" sheet, handed to UiFactory.createCheckoutReview as its visibilityListener.
 */
typealias RevertDeleteListener = RevertDeleteViewModel
