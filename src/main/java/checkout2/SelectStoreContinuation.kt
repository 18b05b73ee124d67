/*
 * Hands the chosen store delivery mode to the repository for selection.
 */
package checkout2

import com.misavo.models.delivery.Mode

suspend fun StepDelivery.selectStore(
    store : Mode,
) {
    repository.selectDeliveryStoreMode(store)
}
