package app.returns2

import app.pager.WebViewController
import app.time.DateSlot

/**
 * The view contract of the pick-up slot step of a DHL return (AvailableSlotsItem, driven by
 * DHLPickupTimeSlotViewModel): the days that have a slot, by (year, month) of the calendar.
 */
interface ScreenStack : WebViewController {
    var availableDates: Map<Pair<Int, Int>, List<DateSlot>>
}
