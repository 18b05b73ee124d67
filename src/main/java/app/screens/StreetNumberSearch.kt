/*
 * Runs one street number lookup for a chosen street and fills the form's street number field. An
 * empty result clears the choices and shows a no-results message. Any other result replaces the
 * choices.
 */
package app.screens

import app.factory.ServiceLocator
import com.misavo.models.delivery.AddressCountryData

class StreetNumberSearch(
    private val screen: CheckoutViewModel,
    private val country: AddressCountryData,
    private val suggestion: AddressRepository.AddressSuggestion,
    private val streetNumber: String,
) {
    suspend fun run() {
        val suggestions = screen.repository.searchStreetNumbers(country, suggestion, streetNumber)
        if (suggestions.isEmpty()) {
            screen.streetNumberField.setChoices(emptyList<Any>())
            screen.streetNumberField.input.showMessage(ServiceLocator.accountService.noResults())
        } else {
            screen.streetNumberField.setChoices(suggestions)
            // Hiding and then showing the dropdown makes it redisplay with the new choices even if
            // it was already open.
            screen.streetNumberField.input.setDropDownVisible(false)
            screen.streetNumberField.input.setDropDownVisible(true)
        }
    }
}
