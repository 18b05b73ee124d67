/*
 * Wraps a removable row from the UI factory as this item's proxy, keyed by its label.
 */
package app.components

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController

class RemovableItem (
    val label: String,
    onTapRemove: () -> Unit

) : CoroutineLauncher<WebViewController>() {

    val item: FilterState = ServiceLocator.uiFactory.createPopupMenu(label, onTapRemove)

    /**
     * Two items with the same label get the same key.
     */
    override val key: Any get() {
        return label
    }

    override val proxy: WebViewController get() {
        return item
    }
}
