/*
 * Holds the bound image-button list for ItemsScreen and, when created, makes its recyclerView snap
 * one page at a time through a PagerSnapHelper.
 */
package screens.shop

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import app.pager.HostActivity
import app.pager.BindingHolder
import app.pager.ScreenHolder
import app.ui.binding.ImageButtonListBinding

/**
 * View holder for [ItemsScreen].
 */
class ItemsScreenHolder(override val proxy: ItemsScreen, activity: HostActivity, fragment: Fragment?, binding: ImageButtonListBinding) : BindingHolder<ImageButtonListBinding>(proxy, activity, fragment, binding) {

    init {
        val pagerSnapHelper: SnapHelper = PagerSnapHelper()
        // If a fling listener is already present, that list keeps it and scrolls without page
        // snapping.
        val recyclerView = binding.recyclerView
        // Attaching fails when the list already has a fling listener
        if (recyclerView.onFlingListener == null) pagerSnapHelper.attachToRecyclerView(recyclerView)
    }

}
