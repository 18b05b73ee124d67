/*
 * Builds the order page's header row for a made-up order outside any screen, inflates and binds it
 * in an empty host activity, and reads back its dates text to check that only a canceled order
 * adds a second date after a bullet.
 */
package app.account

import com.misavo.android.AppStarter
import android.view.LayoutInflater
import app.pager.BaseItem
import app.ui.binding.TextBinding
import com.misavo.models.OrderDetail
import kotlinx.datetime.Clock
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration.Companion.days

@RunWith(RobolectricTestRunner::class)
class OrderDatesRowTest {


    /** The text of the order page's dates row for an order of [status], as the page shows it. */
    private fun datesOf(status: String): String {
        val activity = AppStarter.emptyHost()
        val now = Clock.System.now()
        val order = OrderDetail("A1", 10.0, "10,00 €", "10,00 €", "0,00 €", status = status, totalProductQuantity = 1,
            createdAt = now - 5.days, updatedAt = now, addresses = OrderDetail.Addresses())
        // The row is reached through its proxy and cast to BaseItem<Any> so its inflate and holder
        // methods take the generic binding.
        val row = OrderHeaderItem(order).proxy as BaseItem<Any>
        val binding = row.inflateBinding(LayoutInflater.from(activity), null, false)
        // The text is read only after createHolder has bound the order into the binding.
        row.createHolder(activity, null, binding)
        return (binding as TextBinding).textView.text.toString()
    }

    @Test
    fun onlyACanceledOrderShowsItsCancelDateBesideItsOrderDate() {
        val canceled = datesOf("canceled")
        // Each [^•]+ forbids a bullet inside a date, so the canceled text holds exactly one
        // bullet, and the shipped text, matched whole, holds none.
        assertTrue(canceled, Regex("Order of [^•]+ • Cancelled on [^•]+").matches(canceled))
        val shipped = datesOf("shipped")
        assertTrue(shipped, Regex("Order of [^•]+").matches(shipped))
    }
}
