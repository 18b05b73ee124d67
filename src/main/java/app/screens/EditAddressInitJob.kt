/*
 * Sets up an address-editing screen when invoked. It fetches the country list through the screen's
 * repository, then picks the selected country and the visibility state. If the screen has an
 * address id, it also fills the form from the stored address. Each branch only records the
 * visibility on the screen. That state is applied after the repository block finishes. The
 * screen's view is shown at the end only for a new address.
 */
package app.screens

import com.misavo.models.delivery.AddressCountryData

class EditAddressInitJob(
    private val screen: EditAddressScreen,
    private val address: AddressCountryData?,
    private val isNewAddress: Boolean
) {
    suspend operator fun invoke() {
        screen.repository.run {
            val countries = fetchCountries()
            screen.countryChoice.setChoices(
                choices = countries
            )
            if (address == null) {
                if (screen.addressId == null) {
                    // With neither an address nor an id, the default is the entry whose iso2
                    // matches getCountryCode(). Entries that carry a state are skipped.
                    val choice = countries.firstOrNull {
                        it.iso2 == getCountryCode() && it.state == null
                    }
                    // The screen is Visible only when a default entry exists and
                    // isCountrySupported accepts it, and that entry then becomes the selected
                    // value. A missing or unsupported entry gives Hidden.
                    screen.visibility = choice
                        ?.takeIf { isCountrySupported(it) }
                        ?.also {
                            screen.countryChoice.value = it
                        }?.let { VisibilityListener.State.Visible }
                        ?: VisibilityListener.State.Hidden
                } else {
                    screen.visibility = VisibilityListener.State.Visible
                }
            } else {
                screen.countryChoice.value = address
                // A passed-in address fixes the country, so the picker is disabled and visibility
                // depends only on whether that country is supported.
                screen.countryChoice.field.isEnabled = false
                screen.visibility = if (isCountrySupported(address)) {
                    VisibilityListener.State.Visible
                } else {
                    VisibilityListener.State.Hidden
                }
            }
            // When an id exists, the stored address overrides the country chosen above and fills
            // every form field. If loading or mapping throws, the country is set back to null.
            screen.addressId
                ?.also { addressId ->
                    try {
                        val addressData = loadAddress(addressId)
                        screen.countryChoice.value = addressData.countryData
                        val data = addressData.toEditedAddressData()
                        screen.editedAddress = data
                        screen.genderMale.setValue(
                            data.gender == 1L
                        )
                        screen.lastNameField.setValue(data.lastName)
                        screen.firstNameField.setValue(data.firstName)
                        screen.phoneField.setText(data.phone)
                        screen.companyField.setValue(data.company)
                        screen.countryChoice.setValue(addressData.countryData)
                        screen.moreField.setValue(data.more)
                        screen.addressField.setValue(data.address)
                        screen.postalCodeField.setValue(data.postalCode)
                        screen.addressNameField.setValue(data.addressName)
                        screen.inputType = data.inputType
                        screen.fillForm(data)
                    } catch (e: Exception) {
                        screen.setCountry(null)
                    }
                } ?: run {
                // Without an id, the phone field is prefilled from loadAddressBook().
                screen.phoneField.setText(loadAddressBook())
            }
        }
        // Visibility is applied only now, after whichever branch above assigned it.
        screen.applyVisibility(screen.visibility)
        if (isNewAddress) screen.view.show()
    }
}
