package checkout2

import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.Mode

suspend fun addressSelectionCoroutine(
	stepDelivery: StepDelivery,
	mode: Mode,
	address: AddressData
) {
	// Saves the address for the given mode, always passing true as the flag.
	stepDelivery.repository.selectHomeDeliveryAddress(mode, address, true)
}
