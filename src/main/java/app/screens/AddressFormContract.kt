package app.screens

import app.pager.StateMarker

/**
 * The view contract of the address form (AddressFormScreen implements it; the form's logic,
 * EditAddressGen's subclass, drives it): the two "switch to manual input" links and the close.
 */
interface AddressFormContract : StateMarker {
    var addressToManualModeVisible: Boolean

    var postalCodeToManualModeVisible: Boolean

    fun dismiss()
}
