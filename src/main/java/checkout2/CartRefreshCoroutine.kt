package checkout2

import app.combinedata.MutableObservableState
import app.delivery.DeliverySelection2
import com.misavo.models.cart.Cart

suspend fun cartRefreshCoroutine(stepDelivery: StepDelivery, selection: DeliverySelection2?) {
	stepDelivery.applyDeliverySelection(selection)
	// A null selection is still applied, but the summary is updated only for a real selection.
	if (selection != null) {
		stepDelivery.deliverySummary.updateSummary(
			(stepDelivery.checkoutState.cartFlow as MutableObservableState<*>).awaitValue(null) as Cart,
			selection.selection,
			stepDelivery.checkoutState.defaultCountry.idSite
		)
	}
}
