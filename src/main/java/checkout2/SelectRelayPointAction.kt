package checkout2

import com.misavo.models.delivery.RelayPoint

class SelectRelayPointAction(
    private val step: StepDelivery,
    private val point: RelayPoint
){
    suspend fun run() {
        // Names come from the current inputs when run and are sent with the point.
        val inputs = step.nameInputs
        step.repository.selectRelayPoint(
            point,
            inputs.firstnameInput.value,
             inputs.lastnameInput.value
        )
    }

}
