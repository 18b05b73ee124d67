package app.screens

import app.deeplink.AppLogger
import com.misavo.models.delivery.AddressCountryData
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

/**
 * The address line typed once a locality is chosen (AddressCallback's last mode): after the typing pause, the
 * addresses of that locality matching the line are looked up; a failed lookup turns the form to manual input.
 */
class AddressCallbackLookup(
    val owner: CheckoutViewModel,
    val address: AddressCountryData,
    val context: AddressRepository.PostalCodeLocalitySuggestion,
    val query: String,
) {
    suspend fun run() {
        // Debounce typing before querying.
        delay(500L)
        try {
            owner.fetchAddressSuggestions(address, context, query)
        } catch (cause: CancellationException) {
            AppLogger.error("getAdresseSuggestions canceled for $query", cause)
        } catch (cause: Exception) {
            AppLogger.error("Passage en mode manuel address.value $query", cause)
            owner.switchToManualMode()
            owner.updateState(owner.state)
        }
    }
}
