package app.state2

/**
 * Thrown where a state snapshot lacks the configuration a call needs (not a ConfState, no settings, no product
 * for the id): EShopModel.getProduct.
 */
object MissingConfException : IllegalStateException("missing configuration")
