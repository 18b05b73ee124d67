package app.pager

import app.proxy.ViewInjection
// The group is a logic item: in this file BaseItem names the logic base, CoroutineLauncher (the kit's view base,
// app.pager.BaseItem, is the group's state: the box ItemState).
import app.pager.CoroutineLauncher as BaseItem

/**
 * Un élément essentiellement vide qui permet de regrouper N autres éléments dans une list.
 */
class ItemGroup(items: List<BaseItem<*>>?) : BaseItem<ItemState>() {

    /**
     * A null list gives an empty group.
     */
    val state: ItemState = ViewInjection.injector().itemGroup(items?.map { it.state } ?: emptyList())

    constructor(vararg items: BaseItem<*>) : this(items.asList())

    var _items: List<BaseItem<*>> = items ?: emptyList()

    fun setItems(value: List<BaseItem<*>>) {
        state.setItems(value.map { it.state })
        // les items qui ne font plus partie du groupe sont notifiés
        _items.forEach {
            // contains uses equals. Only items missing from value get onRemove, and a dropped item
            // listed twice gets it twice.
            if (!value.contains(it)) it.onRemove()
        }
        _items = value
    }

    /** The items of the group, as the lists that rebuild them read and write them ([setItems]). */
    var value: List<BaseItem<*>>
        get() = _items
        set(value) = setItems(value)

    var _enabled: Boolean? = null

    fun setEnabled(value: Boolean?) {
        _enabled = value
        state.setEnabled(value)
    }

    /** The flag [setEnabled] sets, as the sections that fold their group read and write it (false until set). */
    var isEnabled: Boolean
        get() = _enabled ?: false
        set(value) = setEnabled(value)

    /** The group's view is its [state]. */
    override val proxy: ItemState
        get() = state
}

/** The view of an item of the group (its proxy), as the group hands it to its box. */
private val BaseItem<*>.state: Any?
    get() = proxy
