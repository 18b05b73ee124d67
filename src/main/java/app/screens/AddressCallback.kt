/*
 * A callback whose behaviour is fixed by mode: 0 only signals a field change, 1 handles a typed
 * postal code, and any other value handles a typed address line. Postal code input resets the
 * state to Initial and clears the locality and address inputs before a new debounced search
 * starts. Address line input starts a lookup only when the state is WithContext with a non-null
 * context.
 */
package app.screens

import app.pager.CoroutineLauncher
import kotlinx.coroutines.launch

class AddressCallback(val owner: CheckoutViewModel, val mode: Int) : (Any?) -> Unit {
	override fun invoke(arg: Any?) {
		when (mode) {
			0 -> {
				owner.onFieldChanged()
			}
			1 -> {
				// Postal code typed: reset the dependent fields, then look up localities.
				val input = arg as String?
				val text = input ?: ""
				owner.postalCode = text
				// Each keystroke cancels the previous search, so only input left unchanged through
				// the 500 ms debounce reaches the fetch.
				owner.postalCodeJob?.cancel()
				owner.state = CheckoutViewModel.State.Initial
				owner.localityInput.setValue(null)
				val addressInput = owner.addressInput
				addressInput.setValue(null)
				addressInput.setChoices(emptyList())
				val country = owner.countryField.addressCountry
				// For example, "7500" (length 4) starts a search and "750" does not; the fields
				// are cleared either way.
				if (country != null && input != null && input.length > 3) {
					owner.postalCodeJob = owner.launch { PostalCodeCoroutine(owner, country, input).run() }
				}
			}
			else -> {
				// Address line typed: look it up when a context is known for the country.
				val input = arg as String?
				if (input != null && input.length > 0) {
					owner.addressLineField.error.setValue(null)
					val country = owner.countryField.addressCountry
					if (country != null) {
						val withContext = owner.state as? CheckoutViewModel.State.WithContext
						if (withContext != null) {
							val context = withContext.context
							// Countries in excludedCountryCodes never get an address lookup.
							if (context != null && !CheckoutViewModel.excludedCountryCodes.contains(country.code)) {
								owner.addressLookupJob?.cancel()
								owner.addressLookupJob = CoroutineLauncher.launch(owner) { AddressCallbackLookup(owner, country, context, input).run() }
							}
						}
					}
				}
			}
		}
	}
}
