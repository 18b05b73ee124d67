/*
 * Presenter for the customisation's header: it asks the session service for a DescriptionSpec
 * built from the customisation's description and the close-tap task, and exposes that spec as its
 * proxy.
 */
package app.customisation

import app.deeplink.UriFactoryTask
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController
import com.misavo.models.shop.Customization

class CustomisationHeader(customisation: Customization, onTapClose: UriFactoryTask) :
    CoroutineLauncher<WebViewController>() {
    private val root: DescriptionSpec = ServiceLocator.sessionService
        .createInventoryService(customisation.description, onTapClose)

    override val proxy: WebViewController get() {
        return root
    }
}
