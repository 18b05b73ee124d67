/*
 * Selects a relay point in the step's repository, along with the text currently in the first and
 * last name fields.
 */
package checkout2

import com.misavo.models.delivery.RelayPoint

class SelectRelayPointAction(
    private val step: StepDelivery,
    private val point: RelayPoint
){
    suspend fun run() {
        step.repository.selectRelayPoint(
            point,
            step.firstNameField.text,
             step.lastNameField.text
        )
    }

}
