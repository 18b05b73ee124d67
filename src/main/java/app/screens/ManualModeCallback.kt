/*
 * A callback whose behaviour is fixed by mode: 0 launches a time zone refresh. Any other mode
 * switches input to manual and cancels the pending address suggestion job. It then starts a new
 * debounced search only when a country is known, the state is Manual with a selected locality, and
 * the input is non-empty.
 */
package app.screens

import com.misavo.models.delivery.InputType
import app.pager.CoroutineLauncher
import kotlinx.coroutines.launch

class ManualModeCallback(val owner: CheckoutViewModel, val mode: Int) : (Any?) -> Unit {
	override fun invoke(arg: Any?) {
		when (mode) {
			0 -> {
				CoroutineLauncher.launchBlock(owner) { TimeZoneCoroutine(owner).run() }
			}
			else -> {
				val input = arg as String?
				owner.inputMode = InputType.MANUEL
				// The cancellation happens even when no new search starts, so an emptied field
				// stops the pending one.
				owner.addressJob?.cancel()
				val country = owner.countryField.addressCountry
				if (country != null) {
					val manual = owner.state as? CheckoutViewModel.State.Manual
					if (manual != null) {
						val suggestion = manual.selectedLocality()
						if (suggestion != null && input != null && input.length != 0) {
							owner.addressJob = owner.launch { AddressSuggestionCoroutine(owner, country, suggestion, input).run() }
						}
					}
				}
			}
		}
	}
}
