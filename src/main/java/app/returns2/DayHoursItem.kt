/*
 * Presents one day of opening hours. Each hour slot becomes a "begin - end" row in an ItemGroup,
 * and that group's state, with the day name, feeds a day-slots presenter exposed as the proxy.
 */
package app.returns2

import app.factory.ServiceLocator
import app.pager.ItemGroup
import app.pager.WebViewController
import com.misavo.models.returns.ReturnRelayPoint
import credits.BaseProductPresenter

class DayHoursItem(
    name: String,
    hourSlots: List<ReturnRelayPoint.HoursSlot>
): BaseProductPresenter(6) {

    // Falls back to a single label row when the day has no hour slots
    private val slots =
        ItemGroup(hourSlots.map {
            // A slot beginning "09:00" and ending "12:00" shows as "09:00 - 12:00".
            HourSlotItem(it.begin + " - " + it.end)
        }.takeIf { it.isNotEmpty() }
            ?: listOf(HourSlotItem(
                ServiceLocator.strings.closedLabel()
            )))

    private val presenter =
        ServiceLocator.presenters.createDaySlots(slots.state, name)

    override val proxy: WebViewController get() =
        presenter

}
