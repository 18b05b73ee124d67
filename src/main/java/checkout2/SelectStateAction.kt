/*
 * Sets the address state first, so the delivery-mode refresh and selection check that follow run
 * against it.
 */
package checkout2

import com.misavo.models.delivery.AddressState

class SelectStateAction(
    private val step: StepDelivery,
    private val state: AddressState
) {
    suspend fun run() {
        step.repository.setAddressState(state)
        step.repository.updateDeliveryModesAndCheckCurrentSelection()
    }
}
