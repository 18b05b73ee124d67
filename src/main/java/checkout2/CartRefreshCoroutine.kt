/*
 * Applies a delivery selection to the step, then refreshes the summary from it.
 */
package checkout2

import app.delivery.DeliveryInfos

suspend fun cartRefreshCoroutine(stepDelivery: StepDelivery, selection: DeliveryInfos?) {
	stepDelivery.applyDeliverySelection(selection)
	// A null selection is still applied but leaves the summary unchanged.
	if (selection != null) {
		stepDelivery.deliverySummary.updateSummary(
			stepDelivery.repository.observeCart().value,
			selection.selection,
			stepDelivery.repository.getDefaultCountry().iso2
		)
	}
}
