/*
 * Holds one week row's root layout, its optional left and right views, and the WeekHolder for its
 * days.
 */
package app.calendar.week

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.core.WeekDay
import calendarview.WeekHolder

class WeekViewHolder(
    rootLayout: ViewGroup,
    val leftView: View?,
    val rightView: View?,
    val weekHolder: WeekHolder<WeekDay>,
) : RecyclerView.ViewHolder(rootLayout)
