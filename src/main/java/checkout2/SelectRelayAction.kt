package checkout2

import com.misavo.models.delivery.Mode

class SelectRelayAction(
    private val step: StepDelivery,
    private val mode: Mode
) {
    suspend fun run() {
        // Only the delivery mode is updated; no relay point is chosen.
        step.repository.updateDeliveryMode(mode)
    }
}
