/*
 * Renders a DayHoursItem row into an empty host and reads its visible texts, sorted so that order
 * doesn't matter. A day with slots shows one text per slot plus its name, and a day without slots
 * shows its name and the closed label.
 */
package app.returns2

import android.view.LayoutInflater
import app.pager.BaseItem
import app.ui.binding.TextPanelBinding
import com.misavo.android.AppStarter
import com.misavo.android.R
import com.misavo.models.returns.ReturnRelayPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DayHoursItemTest {


    @Test
    fun aRelayDayListsItsSlotsAndADayWithoutSlotsReadsClosed() {
        val activity = AppStarter.emptyHost()
        fun texts(item: DayHoursItem): List<String> {
            // The unchecked cast to BaseItem<Any> gives access to inflateBinding and createHolder.
            val row = item.proxy as BaseItem<Any>
            val binding = row.inflateBinding(LayoutInflater.from(activity), null, false) as TextPanelBinding
            row.createHolder(activity, null, binding)
            activity.setContentView(binding.root)
            ShadowLooper.idleMainLooper()
            return AppStarter.visibleTexts(activity).sorted()
        }
        val slots = listOf(ReturnRelayPoint.HoursSlot("09:00", "12:00"), ReturnRelayPoint.HoursSlot("14:00", "19:00"))
        // Each slot reads "start - end", so 09:00 and 12:00 give "09:00 - 12:00", and after
        // sorting the digits come before "Monday".
        assertEquals(listOf("09:00 - 12:00", "14:00 - 19:00", "Monday"), texts(DayHoursItem("Monday", slots)))
        assertEquals(listOf("Sunday", activity.getString(R.string.closedLabel)).sorted(), texts(DayHoursItem("Sunday", emptyList())))
    }
}
