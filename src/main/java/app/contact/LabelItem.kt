/*
 * Builds a label row through the UI factory's createCookieBanner and exposes the resulting
 * LabelDelegate as proxy.
 */
package app.contact

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController

class LabelItem(label: String) : CoroutineLauncher<WebViewController>() {
    val item: LabelDelegate = ServiceLocator.uiFactory.createCookieBanner(label)

    override val proxy: WebViewController get() {
        return item
    }
}
