package app.contact

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.ItemProxy

class TextItem(label: String) : CoroutineLauncher() {
    /**
     * The proxy is created once per item through the shared UI factory.
     */
    val textItem: TextDelegate = ServiceLocator.uiFactory.createInputField(label)

    override val proxy: ItemProxy get() {
        return textItem
    }
}
