/*
 * Choosing an electronic mode only stores that mode as the repository's delivery mode.
 */
package checkout2

import com.misavo.models.delivery.Mode

suspend fun StepDelivery.selectElectronicMode(mode: Mode) {
    repository.setDeliveryMode(mode)
}
