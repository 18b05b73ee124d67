package app.screens

import app.factory.ServiceLocator
import app.pager.LoadingController
import app.returns2.DhlAddressCallback
import app.state2.ConnectedConfState2
import com.misavo.screens.account.returns.DHLAddress
import pager.launchWithLoader

/**
 * The pick-up address of a DHL Express return: the address form ([CheckoutViewModel]), filled with the account's
 * names and phone and the configuration's country; save hands the address as DHL takes it to [onFinish] (which
 * opens the pick-up slots) and leaves the form. An invalid form shows its error and stays open.
 */
class CreateReturnDhlAddressScreen(
    val connectedConfState: ConnectedConfState2,
    private val loader: LoadingController,
    private val onFinish: DhlAddressCallback,
) : AddressScreen(connectedConfState, null, null, null) {

    init {
        launchWithLoader(loader) {
            loadForm()
        }
    }

    override fun save() {
        if (!isValid()) {
            showError(IllegalStateException(ServiceLocator.strings.formErrorFields()), ServiceLocator.strings.formErrorFields())
            return
        }
        val editedAddress = buildEditedAddress(formState)
        val country = editedAddress.countryData
        // A missing address line becomes "".
        val dhlAddress = DHLAddress(
            firstName = editedAddress.firstName,
            lastName = editedAddress.lastName,
            address = editedAddress.address ?: "",
            postcode = editedAddress.postalCode,
            city = editedAddress.city,
            state = country.state?.iso2,
            country = country.fullLabel,
            countryCode = country.iso2,
            timezone = null,
            phoneNumber = editedAddress.phone,
        )
        onFinish.invoke(dhlAddress)
        popBackTo(null)
    }
}
