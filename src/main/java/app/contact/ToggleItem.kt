package app.contact

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.BaseItem

class ToggleItem(isEnabled: Boolean, onTap: Function0<Unit>) : CoroutineLauncher<BaseItem<*>>() {
    /**
     * The selection state is fixed when the item is built; a change needs a new item.
     */
    val toggleItem: ConsentItemDelegate = ServiceLocator.uiFactory.createConsentBanner(isEnabled, onTap)

    override val proxy: BaseItem<*> get() {
        return toggleItem
    }
}
