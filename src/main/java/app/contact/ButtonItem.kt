/*
 * Wraps a button row: builds a StoreConfig from the label and tap callback, asks the UI factory
 * for a ButtonDelegate over that config's proxy, and exposes the delegate as proxy.
 */
package app.contact

import app.account.dispose
import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.pager.CoroutineLauncher
import app.pager.WebViewController

class ButtonItem(label: String, onTap: Function0<Unit>) : CoroutineLauncher<WebViewController>() {
    val buttonModel: StoreConfig = StoreConfig(label, null, null, onTap)
    val item: ButtonDelegate = ServiceLocator.uiFactory.createConsentForm(buttonModel.proxy)

    override val proxy: WebViewController get() {
        return item
    }

    /**
     * The button model is disposed before the base release runs.
     */
    override fun release() {
        buttonModel.dispose()
        super.release()
    }
}
