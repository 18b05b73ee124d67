/*
 * Wraps a title and description in a description view built by sessionService and exposes it as
 * proxy, keyed by the given key.
 */
package app.returns2

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController

class TextSectionItem(
    override val key: String?,
    title: String,
    description: String
) : CoroutineLauncher<WebViewController>() {

    val header: AddressPickerView = ServiceLocator.sessionService.createDescription(description, title)

    override val proxy: WebViewController get() = header
}
