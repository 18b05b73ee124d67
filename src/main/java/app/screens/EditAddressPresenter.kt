/*
 * Runs the address edit form on top of CheckoutViewModel. Construction picks the toolbar title
 * from whether addressId is set and starts loading the form in a coroutine. save checks validity,
 * then validates and geocodes a ready form with a chosen country. It then updates or creates the
 * address and shows an alert that finishes the screen.
 */
package app.screens

import app.factory.ServiceLocator
import alerts.Alerts
import com.misavo.models.delivery.AddressCountryData
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.EditedAddressData
import errors.FormException
import kotlinx.coroutines.launch
import app.deeplink.AppLogger
import app.state2.ConnectedConfState
import app.screens.CheckoutViewModel as AddressFormPresenter
import toolbar.ToolbarItem

class EditAddressPresenter(
    val connectedConfState: ConnectedConfState,
    val addressId: Long? = null,
    addressCountryData: AddressCountryData? = null,
    onAddressCreated: ((AddressData) -> Unit)? = null,
    preselectCountry: Boolean = false
) : AddressFormPresenter(connectedConfState, addressId, addressCountryData, onAddressCreated) {

    init {
        // an existing address is edited, otherwise a new one is created
        val title = if (addressId != null) ServiceLocator.strings.editAddressTitle() else ServiceLocator.strings.newAddressTitle()
        toolbar.setItems(listOf(ToolbarItem(title, backAction)))
        // launch returns at once, so the form finishes loading after construction ends.
        launch { loadForm(addressCountryData, preselectCountry) }
    }

    override fun save() {
        // An invalid form never reaches the repository, and formErrorFields serves as both the
        // exception message and the shown text.
        if (!isValid()) {
            val e = ServiceLocator.strings
            showError(FormException(e.formErrorFields(), null), e.formErrorFields())
        } else {
            launch {
                // This plain edited address is what gets saved when the form is not Ready or no
                // country is selected.
                val editedAddress = buildEditedAddress(formState)
                try {
                    val fields = (formState as? AddressFormPresenter.FormState.Ready)?.address
                    var addressToSave: EditedAddressData? = null
                    if (fields != null) {
                        val country = countrySelection.addressCountryData
                        if (country != null) {
                            // a failed validation is only logged, the address is saved anyway
                            try {
                                addressRepository.validateAddress(country, fields)
                            } catch (e: Exception) {
                                AppLogger.instance.error("Erreur \u00e0 la validation de l'adresse", e)
                            }
                            // The result's second value becomes the first coordinate argument and
                            // its first value the second. A null result or non-numeric text gives
                            // null coordinates.
                            val coordinates = addressRepository.geocodeAddress(country, fields)
                            addressToSave = EditedAddressData.withCoordinates(
                                editedAddress,
                                coordinates?.second?.toDoubleOrNull(),
                                coordinates?.first?.toDoubleOrNull()
                            )
                        }
                    }
                    val address = addressToSave ?: editedAddress
                    val id = addressId
                    if (id != null) {
                        addressRepository.updateAddress(id, address)
                        // finish is called from the callback passed to Alerts.show. For a new
                        // address, the created AddressData is passed to it.
                        Alerts.show(screen, ServiceLocator.strings.addressUpdatedMessage()) { finish() }
                    } else {
                        val createdAddress: AddressData = addressRepository.createAddress(address)
                        Alerts.show(screen, ServiceLocator.strings.addressCreatedMessage()) { finish(createdAddress) }
                    }
                } catch (e: Exception) {
                    // Any exception from geocoding, updating or creating ends up here and shows
                    // the default message.
                    showError(e, ServiceLocator.strings.defaultErrorMessage())
                }
            }
        }
    }

    override fun onCountrySelected(addressCountryData: AddressCountryData) {
        super.onCountrySelected(addressCountryData)
    }
}
