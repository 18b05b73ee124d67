package app.pager

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe to the left on the rows of [listView]: a swiped row runs its item's action (the third part of the row, see
 * [TransitionHost.setItems]). Rows are not moved by dragging.
 */
abstract class ListItemBase(val listView: ScreenListView) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val items = listView.items
        val position = viewHolder.bindingAdapterPosition
        if (items.isEmpty() || position == RecyclerView.NO_POSITION) return
        items[position % items.size].third()
    }
}
