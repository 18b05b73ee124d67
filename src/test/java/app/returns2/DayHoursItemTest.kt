package app.returns2

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.TextPanelBinding
import com.misavo.android.AppStarter
import com.misavo.android.BaseActivity
import com.misavo.android.R
import com.misavo.models.returns.ReturnRelayPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DayHoursItemTest {

    private class EmptyScreen : BaseScreen3<View>() {
        override val layoutId: Int = android.R.layout.simple_list_item_1
        override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: View): BindingHolder<*> =
            BindingHolder(this, activity, fragment, binding)
    }

    @Test
    fun aRelayDayListsItsSlotsAndADayWithoutSlotsReadsClosed() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
            .putExtra(HostActivity.EXTRA_VIEW_KEY, EmptyScreen().viewKey)
        val activity = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
        fun texts(item: DayHoursItem): List<String> {
            val row = item.proxy as BaseItem<Any>
            val binding = row.inflateBinding(LayoutInflater.from(activity), null, false) as TextPanelBinding
            row.createHolder(activity, null, binding)
            activity.setContentView(binding.root)
            return AppStarter.visibleTexts(activity).sorted()
        }
        val slots = listOf(ReturnRelayPoint.HoursSlot("09:00", "12:00"), ReturnRelayPoint.HoursSlot("14:00", "19:00"))
        assertEquals(listOf("09:00 - 12:00", "14:00 - 19:00", "Monday"), texts(DayHoursItem("Monday", slots)))
        assertEquals(listOf("Sunday", activity.getString(R.string.closedLabel)).sorted(), texts(DayHoursItem("Sunday", emptyList())))
    }
}
