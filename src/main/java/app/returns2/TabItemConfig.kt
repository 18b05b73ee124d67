package app.returns2

import app.factory.ServiceLocator
import app.pager.BaseItem
import app.pager.CoroutineLauncher
import app.pager.ListContainer
import app.time.toIsoDayOfWeek
import com.misavo.models.returns.ReturnRelayPoint
import java.time.format.TextStyle
import java.util.Locale

/**
 * The detail of the relay point chosen on the returns map (ReturnMapItem: a tap on a marker selects it): its name,
 * its address and its opening hours by day, in the relay detail row ([listener], UiFactory.createRelayDetailRow),
 * hidden until a point is chosen.
 */
class TabItemConfig : CoroutineLauncher<AddressFormPresenter>() {

    /** The opening hours, a row per day. */
    private val days = ListContainer()

    val listener: AddressFormPresenter = ServiceLocator.uiFactory.createRelayDetailRow(days.layout as BaseItem<*>)

    override val proxy: AddressFormPresenter get() = listener

    /** The chosen relay point, null until one is chosen. */
    var selected: ReturnRelayPoint? = null
        private set

    fun select(point: ReturnRelayPoint) {
        selected = point
        listener.name = point.name
        listener.address = "${point.address}, ${point.postalCode} ${point.city}"
        days.setItems(point.openingHours.map { (day, slots) -> DayHoursItem(dayName(day), slots) })
        listener.setVisible(true)
    }

    /** A day key as the opening hours name them ("day" and its ISO number, as a shop's) in the device's language. */
    private fun dayName(day: String): String =
        day.removePrefix("day").toIntOrNull()?.toIsoDayOfWeek()?.getDisplayName(TextStyle.FULL, Locale.getDefault()) ?: day

    override fun release() {
        days.release()
        super.release()
    }
}
