/*
 * Builds a checkout action button row: a StoreConfig holding the checkout action label and the tap
 * task is made first, and its proxy feeds the session service's button row that proxy returns.
 */
package cart

import app.pager.CoroutineLauncher
import app.pager.WebViewController
import app.forms.choice.StoreConfig
import app.factory.ServiceLocator
import app.deeplink.UriCallbackTask

class ActionItem(onTap: UriCallbackTask) : CoroutineLauncher<WebViewController>() {
    private val buttonConfig = StoreConfig(text = ServiceLocator.checkoutService.actionLabel(), onClick = onTap)
    private val buttonRow = ServiceLocator.sessionService.createButtonRow(buttonConfig.proxy)

    override val proxy: WebViewController get() = buttonRow

    /**
     * Releases the button config before the base class release.
     */
    override fun release() {
        buttonConfig.release()
        super.release()
    }

}
