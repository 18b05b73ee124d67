package app.screens

import app.pager.PausableHost

/**
 * The address form's logic ([CheckoutViewModel]), handed to its view ([AddressFormScreen]) as the visibility
 * listener; UiFactory.createEditAddressScreen names it so.
 */
interface EditAddressListener : PausableHost

/** AddressFormScreen's name for [EditAddressListener]. */
typealias VisibilityListener = EditAddressListener
