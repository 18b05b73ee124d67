package app.returns2

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.view.ViewContainer
import app.ui.binding.ItemPreviewBinding

/**
 * One day cell of the pick-up calendar (CalendarDayBinder creates and binds it).
 */
class CalendarDayHolder(
    val binding: ItemPreviewBinding
) : ViewContainer(binding.root) {

    /**
     * The day this cell shows, set on each bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var day: CalendarDay

}
