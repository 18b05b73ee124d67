package app.contact

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.BaseItem

class TextItem(label: String) : CoroutineLauncher<BaseItem<*>>() {
    /**
     * The proxy is created once per item through the shared UI factory.
     */
    val textItem: TextDelegate = ServiceLocator.uiFactory.createInputField(label)

    override val proxy: BaseItem<*> get() {
        return textItem
    }
}
