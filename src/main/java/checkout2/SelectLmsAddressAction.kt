/*
 * Selects a last-minute delivery address for a mode, sending the address data and flag along with
 * the step's current first and last name text.
 */
package checkout2

import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.Mode

class SelectLmsAddressAction(
    private val step: StepDelivery,
    private val mode: Mode,
    private val data: AddressData,
    private val flag: Boolean
) {
    suspend fun run() {
        step.repository.selectLastMinuteDeliveryAddress(
            mode,
            data,
            flag,
            step.firstNameField.text,
            step.lastNameField.text
        )
    }
}
