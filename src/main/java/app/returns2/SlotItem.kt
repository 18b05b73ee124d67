/*
 * Row for one return slot: its title is the slot's start time formatted by
 * ReturnDetails.timeFormat, or an empty string when that gives null, and a GMT offset label is
 * added when the zones differ.
 */
package app.returns2

import credits.BaseProductPresenter
import app.factory.ServiceLocator
import app.factory.UiFactory
import app.screens.PopupController
import app.time.ArticlePrice
import app.time.TimeZoneValue
import app.time.defaultValue
import app.time.systemDefault
import app.time.offsetAt
import app.time.toInstant2
import com.misavo.models.returns.Slot

class SlotItem(
    val slot: Slot,
    onTap: PopupController,
) : BaseProductPresenter(10) {
    private val item = (slot.startTimeInstant.let(ReturnDetails.timeFormat::formatLocal) ?: "").let { start ->
        ArticlePrice.defaultValue()
        val dhlZone = slot.timeZone
        // Offsets are compared at the slot's start instant, so two zones with equal offsets at
        // that moment give no label even if they are named differently.
        val dhlOffset = slot.startTimeInstant.toInstant2(dhlZone).offsetAt(dhlZone)
        val localZone = TimeZoneValue.systemDefault()
        val localOffset = slot.startTimeInstant.toInstant2(localZone).offsetAt(localZone)

        // The GMT label is only shown when the slot's zone differs from the device's.
        ServiceLocator.uiFactory.createAccountPanel(
            title = start,
            onTap = onTap,
            troisTexte = if (dhlOffset != localOffset) "GMT" + slot.gmtOffset.toInt() else null,
        )
    }

    override val proxy get() = item
}
