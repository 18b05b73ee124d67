/*
 * Builds a text row through the UI factory's createInputField and exposes the resulting
 * TextDelegate as proxy.
 */
package app.contact

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController

class TextItem(label: String) : CoroutineLauncher<WebViewController>() {
    val textItem: TextDelegate = ServiceLocator.uiFactory.createInputField(label)

    override val proxy: WebViewController get() {
        return textItem
    }
}
