/*
 * Holder for the calendar screen. On construction it lays out the slot list in wrapping rows. It
 * also fills the week-day header with short day names for the default locale, starting on that
 * locale's first day of the week. selectedDate holds the date that the day binder compares each
 * cell against. styleDay applies the colour, alpha and background that the binder picks for a
 * cell.
 */
package app.returns2

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.CalendarScreenBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.misavo.android.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

@SuppressLint("NewApi")
class CalendarViewHolder(
    override val proxy: AvailableSlotsItem,
    activity: HostActivity,
    lifecycleOwner: Fragment?,
    binding: CalendarScreenBinding)
    : BaseScreen2<CalendarScreenBinding>
        (proxy, activity, lifecycleOwner, binding) {
    override val showWeekHeader: Boolean = true

    var selectedDate: LocalDate? = null

    init {
        val layoutManager = FlexboxLayoutManager(context)
        // Slots flow in rows and wrap onto the next line.
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.slotsRV.layoutManager = layoutManager
        val firstDay = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        // Example: if firstDay is MONDAY (ordinal 0), daysOfWeek is 7, takeLast(7) is the whole
        // week and dropLast(7) is empty. If it is SUNDAY (ordinal 6), daysOfWeek is 1, which gives
        // SUNDAY followed by MONDAY to SATURDAY.
        val daysOfWeek = 7 - firstDay.ordinal
        val weekDays = DayOfWeek.entries
        // Rotate the week so that it starts on the locale's first day
        val listOf = weekDays.takeLast(daysOfWeek) + weekDays.dropLast(daysOfWeek)

        // This view is looked up on the activity rather than the binding, and !! throws if it is
        // absent. Every child must be a TextView, and there can be at most seven, or the cast or
        // the index fails.
        val fillerWeekDays = activity.findViewById<ViewGroup>(R.id.fillerWeekDays)!!
        val views = fillerWeekDays.children.map { it as TextView }

        for ((index2, view) in views.withIndex()) {
            // replaceFirstChar capitalises names that the locale gives in lower case.
            view.text = listOf[index2].getDisplayName(
                    TextStyle.SHORT, Locale.getDefault()
            ).replaceFirstChar { char -> char.uppercaseChar() }
        }
    }

    fun styleDay(
        holder: CalendarDayHolder,
        textColor: Int,
        alpha: Float,
        bg: Int
    ) {
        val binding = holder.binding
        // textColor is resolved as a colour resource and bg is set as a background resource.
        binding.label.setTextColor(context.getColor(textColor))
        binding.icon.apply { setBackgroundResource(bg) }
        binding.label.setAlpha(alpha)
    }

}
