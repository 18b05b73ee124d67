/*
 * Waits 500 ms, then asks the owner for address suggestions matching the query inside the selected
 * locality. Any failure other than cancellation switches the owner to manual mode and re-applies
 * its current state.
 */
package app.screens

import app.deeplink.AppLogger
import com.misavo.models.delivery.AddressCountryData
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

class AddressSuggestionCoroutine(val owner: CheckoutViewModel, val address: AddressCountryData, val suggestion: AddressRepository.PostalCodeLocalitySuggestion, val query: String) {
	suspend fun run() {
		// Debounce typing before querying.
		delay(500L)
		// A cancellation during the delay escapes without logging, since only the fetch sits in
		// the try.
		try {
			owner.fetchAddressSuggestions(address, suggestion, query)
		} catch (cause: CancellationException) {
			AppLogger.instance.log("getAdresseSuggestions canceled for $query", cause)
		} catch (cause: Exception) {
			AppLogger.instance.log("Passage en mode manuel address.value ${owner.addressInput.currentValue}", cause)
			owner.switchToManualMode()
			owner.updateState(owner.state)
		}
	}
}
