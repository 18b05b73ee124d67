/*
 * Wraps a label row made once by the session service for the given text and returns that same row
 * as proxy.
 */
package cart

import app.pager.CoroutineLauncher
import app.pager.WebViewController
import app.factory.ServiceLocator

class LabelItem(label: String) : CoroutineLauncher<WebViewController>() {
    private val row = ServiceLocator.sessionService.createLabelRow(label)

    override val proxy: WebViewController get() {
        return row
    }
}
