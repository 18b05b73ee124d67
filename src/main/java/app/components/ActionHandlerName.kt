package app.components

/**
 * The merged one-argument callbacks of this package under the name most of their callers import them by: the kinds
 * ShopFragment (9), GiftCardScreen (6), app/basket's CartItemRow (19), app/contact's PhoneNumberInputGroup (20) and
 * ShopCallback's moved kind (18) hand are RefreshListener's kinds of the same numbers.
 */
typealias ActionHandler = RefreshListener
