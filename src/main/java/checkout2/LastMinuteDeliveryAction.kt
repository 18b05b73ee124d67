/*
 * Applies one chosen delivery mode to a delivery step's repository.
 */
package checkout2

import com.misavo.models.delivery.Mode

class LastMinuteDeliveryAction(
    private val step: StepDelivery,
    private val mode: Mode
) {
    suspend fun run() {
        step.repository.applyDeliveryChoice(mode)
    }
}
