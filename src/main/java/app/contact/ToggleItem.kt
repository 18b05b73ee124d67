/*
 * Builds a toggle row through the UI factory's createConsentBanner from the current state and tap
 * callback, and exposes the resulting ConsentItemDelegate as proxy.
 */
package app.contact

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController

class ToggleItem(isEnabled: Boolean, onTap: Function0<Unit>) : CoroutineLauncher<WebViewController>() {
    val toggleItem: ConsentItemDelegate = ServiceLocator.uiFactory.createConsentBanner(isEnabled, onTap)

    override val proxy: WebViewController get() {
        return toggleItem
    }
}
