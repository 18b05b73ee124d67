/*
 * Waits 500 ms, then asks the owner for postal code suggestions. A cancellation during the fetch
 * is only logged. Any other failure switches to manual mode and re-applies the current state.
 */
package app.screens

import app.deeplink.AppLogger
import com.misavo.models.delivery.AddressCountryData
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

class PostalCodeCoroutine(val owner: CheckoutViewModel, val address: AddressCountryData, val postalCode: String) {
	suspend fun run() {
		// Debounce typing before querying.
		delay(500L)
		try {
			owner.fetchPostalCodeSuggestions(address, postalCode)
		} catch (cause: CancellationException) {
			AppLogger.instance.log(null, cause)
		} catch (cause: Exception) {
			owner.switchToManualMode()
			owner.updateState(owner.state)
		}
	}
}
