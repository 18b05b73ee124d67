/*
 * Wraps one filter as a tickable row built by the view factory from its name and initial state. A
 * tick writes selected before calling onSelectionChanged, so the callback reads the new value.
 */
package screens.shop

import app.factory.ServiceLocator
import shop.AuthenticationBusinessImpl

class FilterItem<T: AuthenticationBusinessImpl>(
    val filter: T,
    @JvmField
    var selected: Boolean,
    private val onSelectionChanged: () -> Unit

) : VisibilityListener() {

    @JvmField
    val itemState = ServiceLocator.viewFactory.filterItem(filter.name, call@{item, selected ->
        this.selected = selected

        onSelectionChanged()
    }, selected)

    override val proxy get() = itemState
}
