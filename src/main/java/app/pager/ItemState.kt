package app.pager

/**
 * The view of an [ItemGroup]: the views of its items, shown together, and the group's enabled flag (a folded
 * section's group is switched off).
 */
interface ItemState : WebViewController {
    fun setItems(items: List<Any?>)
    fun setEnabled(enabled: Boolean?)
}
