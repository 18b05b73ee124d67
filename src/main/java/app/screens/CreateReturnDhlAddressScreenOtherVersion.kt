/*
 * Lets the user enter a DHL return address on top of AddressScreen. The return address model loads
 * in the background while a loader shows, and the form state follows once it is set or its load
 * fails. Saving checks the form, logs any failure to validate a chosen search suggestion, builds a
 * DHLAddress, saves it through the repository, hands it to onFinish and pops back. Picking a
 * country reloads that country's postal code choices.
 */
package app.screens

import app.analytics.Analytics
import app.core.LoaderInterface
import kotlinx.coroutines.launch
import app.errors.ValidationException
import app.returns2.DhlAddressCallback
import app.factory.ServiceLocator
import app.state2.ConnectedConfState
import app.views.LoaderView
import com.misavo.models.delivery.AddressCountryData
import com.misavo.screens.account.returns.DHLAddress
import com.misavo.screens.account.returns.NewReturn

class CreateReturnDhlAddressScreen(

    val connectedConfState: ConnectedConfState,
    private val newReturnBuilder: NewReturn.Flow.Steps.Dhl.NewReturnBuilder,
    loader: LoaderInterface,
    private val onFinish: DhlAddressCallback
) : AddressScreen(connectedConfState, null, null, null) {

    init {
        header.title.setText(ServiceLocator.strings.returnDhlAddressAddTitle())

        backgroundView.screenBackground.set(true)
        content.addViews(listOf(LoaderView(ServiceLocator.strings.returnDhlAddressIncomplete())))

        // Both paths end in FormState, so a failed load still leaves an editable form instead of
        // the loader.
        launch{
            try {
                val model = newReturnBuilder.getReturnAddressModel()

                setModel(
                    model = model,
                    callback = {
                        setState(State.FormState)
                    })
            } catch (ex: Exception) {
                setState(State.FormState)
            }
        }

        // Shows the inherited state at once; the coroutine above moves to FormState when the model
        // load ends.
        setState(state)
    }

    override fun save() {

        // An invalid form shows a field error and nothing is saved or sent to onFinish.
        if (!isValid()) {
            showError(
                ValidationException(ServiceLocator.strings.formErrorFields(), null),
                ServiceLocator.strings.formErrorFields()
            )
            return
        }

        launch(exceptionHandler = errorHandler) {

            val editedAddress = getEditedAddress(state)

            // Validate the selected suggestion only when a search suggestion and a country are known
            (state as? State.SearchState)?.suggestion?.let { suggestion ->
                model.country?.let { country ->
                    try {
                        repository.validateSuggestion(
                            countryData = country,
                            suggestion = suggestion
                        )
                    } catch (ex: Exception) {
                        // Suggestion validation errors are only logged, so the save below still
                        // runs.
                        Analytics.logInfo("Erreur à la validation de l'adresse", ex)
                    }
                }
            }

            // A null address is saved as an empty string, and postalCodeId is the second part of
            // the chosen postal pair, or null when none is chosen.
            val dhlAddress = DHLAddress(
                    firstName = editedAddress.firstName,
                    lastName = editedAddress.lastName,
                    address = editedAddress.address ?: "",
                    zipCode = editedAddress.postalCode,
                    city = editedAddress.city,
                    state = editedAddress.countryData.state?.iso2,
                    countryName = editedAddress.countryData.fullLabel,
                    countryCode = editedAddress.countryData.iso2,
                    phone = editedAddress.phone,
                    postalCodeId = postalChoice.value?.second
            )

            repository.saveDhlAddress(dhlAddress)

            onFinish.invoke(dhlAddress)

            popBackTo(null)

        }
    }

    override fun onCountrySelected(addressCountryData: AddressCountryData) {
        super.onCountrySelected(addressCountryData)

        launch {
            val availablePostalCode = repository.lookupPostalCode(addressCountryData.iso2)
            // Clears the old value so a postal code from the previous country is not kept, and
            // disables the choice when the country has no codes.
            postalChoice.apply {
                enabled.set(availablePostalCode.isNotEmpty())
                value = null
                setChoices(availablePostalCode)
            }

        }
    }

}
