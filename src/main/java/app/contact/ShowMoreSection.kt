/*
 * Wraps a "show more" row in a section whose proxy is the row that the session service builds.
 */
package app.contact

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController
import app.screens.DelegatingAction

class ShowMoreSection(size: Int, onShowMoreClick: DelegatingAction) :
    CoroutineLauncher<WebViewController>() {
    private val item: TextFieldState = ServiceLocator.sessionService.createPolicyView(
        onShowMoreClick,
        ServiceLocator.accountService.showMore() + " (+${
            ServiceLocator.cartService.quantityLabel(
                size,
                size
            )
        })"
    )

    override val proxy: WebViewController get() = item
}
