/*
 * Launcher item whose proxy is the session service's row for the given hour slot.
 */
package app.returns2

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher

class HourSlotItem(
    hourSlot: String
): CoroutineLauncher<Any?>() {

    override val proxy get() = slot
    val slot
            : InvoiceView = ServiceLocator.sessionService.createSlotRow(
        hourSlot
    )
}
