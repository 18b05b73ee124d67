package app.returns2

import android.view.View
import com.kizitonwose.calendar.core.CalendarDay
import app.ui.binding.ItemPreviewBinding

class CalendarDayHolder(
    val binding: ItemPreviewBinding
) {

    /**
     * Reading root before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var root: View

    /**
     * Stays null until assigned.
     */
    var listener: CalendarDay? = null

}
