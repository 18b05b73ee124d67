/*
 * Loads relay points for a picked postcode suggestion with the normal selection's mode, stores
 * them on the step, then reapplies the current delivery infos.
 */
package checkout2

import app.screens.AddressRepository.PostalCodeLocalitySuggestion

suspend fun performSearch(
	stepDelivery: StepDelivery,
	suggestion: PostalCodeLocalitySuggestion
) {
	// Stops with nothing loaded when there are no delivery infos or no normal selection.
	val deliverySelection =
		stepDelivery.repository.observeDeliveryInfos().value ?: return
	val selection = deliverySelection.selection.selectionNormal ?: return
	val mode = selection.mode
	stepDelivery.relayPoints =
		stepDelivery.repository.loadRelayPoints(suggestion, mode)
	stepDelivery.applyDeliverySelection(deliverySelection)
}
