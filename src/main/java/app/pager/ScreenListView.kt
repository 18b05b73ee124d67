/*
 * Hosts a RecyclerView whose rows are item layouts. A row's view type is its item's layoutId.
 * Binding attaches the item to the inflated view, and the resulting holder is tracked until the
 * row is rebound or recycled, or the whole view is released. The layout manager follows the
 * trigger kind, and animation can be turned off. In loop mode the adapter reports an endless count
 * and wraps positions by the size of the item list. The file also carries a centering smooth
 * scroller and a DiffUtil callback over the item triples.
 */
package app.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

class ScreenListView(
    layoutMode: TransitionHost.Trigger,
    val animate: Boolean,
    val loop: Boolean,
    proxy: RecyclerScreen,
    activity: HostActivity,
    fragmentHost: androidx.fragment.app.Fragment?,
    val recyclerView: RecyclerView
) : BindingHolder<RecyclerView>(proxy, activity, fragmentHost, recyclerView) {

    /**
     * Keeps the latest holder bound for each item (the first part of its triple). A later bind of
     * the same item replaces the entry, so an older holder can remain only in boundScreens.
     */
    val viewsByItem = mutableMapOf<Any, BindingHolder<*>>()

    /**
     * Every holder now attached to a row.
     */
    private val boundScreens = mutableSetOf<BindingHolder<*>>()

    val adapter = ItemAdapter()

    /**
     * Each triple holds the item shown in a row, its identity key, and the action run when the row
     * is swiped.
     */
    var items: List<Triple<BaseItem<ViewGroup>, Any, () -> Unit>> = listOf()

    init {
        // A toggle trigger gives a linear list, vertical when enabled and horizontal otherwise. An
        // auto trigger gives a grid of GRID_SPAN_COUNT columns. A manual trigger leaves any layout
        // manager already set.
        when (layoutMode) {
            is TransitionHost.Trigger.ToggleTrigger -> recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, if (layoutMode.enabled) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
            is TransitionHost.Trigger.AutoTrigger -> recyclerView.layoutManager = GridLayoutManager(recyclerView.context, GRID_SPAN_COUNT)
            is TransitionHost.Trigger.ManualTrigger -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
        if (!animate) {
            recyclerView.itemAnimator = null
        } else {
            // Change animations are turned off, so a row that is rebound is updated in place.
            recyclerView.itemAnimator?.let {
                if (it is SimpleItemAnimator) {
                    it.supportsChangeAnimations = false
                }
            }
        }
        recyclerView.setAdapter(adapter)
    }

    override fun release() {
        super.release()
        viewsByItem.values.forEach {
            it.release()
        }
        (boundScreens - viewsByItem.values).forEach {
            it.release()
        }
        boundScreens.clear()
    }

    inner class ItemAdapter : RecyclerView.Adapter<ScreenViewHolder>(), Countable {

        /**
         * Gives the real number of items, even when getItemCount reports Int.MAX_VALUE in loop
         * mode.
         */
        override fun count(): Int {
            return items.size
        }

        // In loop mode the list repeats endlessly
        override fun getItemCount(): Int {
            // Looping needs at least two items; with zero or one, the real size is used.
            return if (loop && items.size > 1) {
                Int.MAX_VALUE
            } else {
                items.size
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenViewHolder {
            // viewType is a layout resource id (see getItemViewType), so it is inflated directly.
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return ScreenViewHolder(view)
        }

        override fun onBindViewHolder(holder: ScreenViewHolder, position: Int) {
            // With three items in loop mode, position 7 shows item 7 % 3 = 1.
            val p = if (loop && items.size > 1) {
                position % items.size
            } else {
                position
            }
            val i = items[p]
            val rlist = (i.first as BaseItem<ViewGroup>)
            val view = holder.itemView
            if (rlist.layoutId == 0) {
                throw IllegalStateException("You cant't bind this component to an Item's view, it has no layout Id")
            }
            // A reused holder first releases the screen it held, so each row owns at most one
            // bound holder.
            holder.screen?.let {
                it.release()
                boundScreens.remove(it)
            }
            val screen = rlist.attach(activity, fragment, view)
            holder.screen = screen
            boundScreens.add(screen)
            if (!holder.bound) {
                holder.bound = true
            }
            viewsByItem[i.first] = screen
        }

        /**
         * Frees the row's holder as soon as the view is recycled, so it is not released again on
         * the next bind.
         */
        override fun onViewRecycled(holder: ScreenViewHolder) {
            holder.screen?.release()
            holder.screen?.let { boundScreens.remove(it) }
            holder.screen = null
        }

        override fun getItemViewType(position: Int): Int {
            val p = if (loop && items.size > 1) {
                position % items.size
            } else {
                position
            }
            // An item with layoutId 0 cannot be a row; error throws IllegalStateException.
            return items[p].first.layoutId.takeIf { it != 0 } ?: error("${items[p].first::class.simpleName} can't be in a recyclerview")
        }
    }

    inner class ScreenViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var bound = false

        var screen: BindingHolder<*>? = null
    }

    // Scrolls so that the view's center lines up with the center of the box
    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        /**
         * Uses integer halves and ignores snapPreference. For a box of 0..1000 and a view of
         * 100..300, the result is 500 - 200 = 300, so the view moves 300 px to reach the center.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            val childSpaceCenter = (boxEnd - boxStart) / 2 + boxStart
            val childCenter = (viewEnd - viewStart) / 2 + viewStart
            return childSpaceCenter - childCenter
        }
    }

    class DiffCallback(val oldList: List<Triple<BaseItem<*>, Any, () -> Unit>>, val newList: List<Triple<BaseItem<*>, Any, () -> Unit>>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Items count as the same when the item objects are equal.
            return oldList[oldItemPosition].first == newList[newItemPosition].first
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            // Contents match only when both the layout id and the key are equal, so the same item
            // with a new key is rebound.
            return (old.first.layoutId == new.first.layoutId) && (old.second == new.second) // Compare items contents
        }
    }

    interface Countable {

        fun count(): Int
    }

    companion object {
        /** Columns of a grid list (AutoTrigger): the product grids show two. */
        const val GRID_SPAN_COUNT = 2
    }
}
