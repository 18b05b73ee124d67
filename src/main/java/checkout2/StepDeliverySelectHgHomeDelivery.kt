/*
 * Passes the mode and the chosen items unchanged to the repository's item update.
 */
package checkout2

import com.misavo.models.delivery.Mode
import java.util.ArrayList

suspend fun StepDelivery.selectHGHomeDelivery(mode: Mode, items: ArrayList<DeliveryItem>) {
    repository.updateItems(mode, items)
}
