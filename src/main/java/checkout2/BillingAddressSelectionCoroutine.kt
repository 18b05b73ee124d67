/*
 * Hands an address and an optional billing flag to the repository's validateAddress.
 */
package checkout2

import com.misavo.models.delivery.AddressData

suspend fun billingAddressSelectionCoroutine(
	stepDelivery: StepDelivery,
	address: AddressData,
	useAsBilling: Boolean?
) {
	stepDelivery.repository.validateAddress(
		address,
		useAsBilling
	)
}
