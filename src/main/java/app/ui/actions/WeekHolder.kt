/*
 * Holds one week row of a RecyclerView: optional header and footer views plus its day holders.
 */
package app.ui.actions

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class WeekHolder(
    rootLayout: ViewGroup,
    val headerView: View?,
    val footerView: View?,
    val weekHolders: ArrayList<DayHolder>
    ) : RecyclerView.ViewHolder(rootLayout)
