package checkout2

import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.Mode
import kotlinx.coroutines.CoroutineScope

suspend fun addressSelectionCoroutine(
	stepDelivery: StepDelivery,
	mode: Mode,
	address: AddressData
) {
	// Saves the address for the given mode, always passing true as the flag.
	stepDelivery.repository.selectHomeDeliveryAddress(mode, address, true)
}

/** An address picked for the step's home delivery (ResultHandler and SearchResultHandler kind 0): the normal part's mode takes it. */
suspend fun handleResult(scope: CoroutineScope, stepDelivery: StepDelivery, address: AddressData) {
	val mode = stepDelivery.deliveryInfos?.selection?.selectionNormal?.mode ?: return
	addressSelectionCoroutine(stepDelivery, mode, address)
}
