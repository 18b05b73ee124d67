/*
 * Builds a tappable row through the UI factory, which takes its arguments as subtitle, message,
 * title, tap, the reverse of this constructor's text order.
 */
package app.checkout.ui

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController

class TappableTitleItem(
    title: String,
    message: String?,
    subtitle: String? = null,
    onTap: () -> Unit
) : CoroutineLauncher<WebViewController>() {
    private val content: Telemetry = ServiceLocator.uiFactory.createErrorDialog(
        subtitle,
        message,
        title,
        onTap
    )

    override val proxy: WebViewController get() {
        return content
    }
}
