package checkout2

import app.screens.AddressRepository.PostalCodeLocalitySuggestion

suspend fun postcodeChangeHandler(
	stepDelivery: StepDelivery,
	suggestion: PostalCodeLocalitySuggestion
) {
	// Returns early when there is no selection, current choice or mode, leaving relay points
	// unchanged.
	val deliverySelection =
		stepDelivery.checkoutState.checkoutState.awaitLatest(null) ?: return
	val selection = deliverySelection.selection.current ?: return
	val mode = selection.mode ?: return
	stepDelivery.relayPoints =
		stepDelivery.checkoutState.loadRelayPoints(suggestion, mode)
	stepDelivery.applyDeliverySelection(deliverySelection)
}
