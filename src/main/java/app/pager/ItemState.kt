package app.pager

import android.view.ViewGroup

/**
 * The view of an [ItemGroup]: the views of its items, shown together, and the group's enabled flag (a folded
 * section's group is switched off). It is a box: the makers of the UI factory take it as the item shown inside
 * their section and attach it into a container view of theirs.
 */
abstract class ItemState : BaseItem<ViewGroup>(), app.components.ItemState {
    abstract fun setItems(items: List<Any?>)
    abstract fun setEnabled(enabled: Boolean?)
}
