/*
 * Selecting home delivery here only loads the repository's pickup points for the mode.
 */
package checkout2

import com.misavo.models.delivery.Mode

suspend fun StepDelivery.selectHomeDelivery(mode: Mode) {
    repository.loadPickupPoints(mode)
}
