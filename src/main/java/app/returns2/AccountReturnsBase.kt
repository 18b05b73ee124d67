/*
 * Base for a dialog screen that creates a ConnectedScope from its coroutine context and connected
 * state, and disposes its parts on release.
 */
package app.returns2

import app.state2.ConnectedConfState2
import app.factory.ServiceLocator
import app.account.ConnectedScope
import checkout2.dispose
import app.pager.BaseScreen
import com.misavo.screens.account.returns.CreateReturnViewModel

abstract class AccountReturnsBase(
    connectedConfState: ConnectedConfState2
) : BaseScreen<DialogView>() {

    val scope: ConnectedScope =
        ServiceLocator.scopes.createConnectedScope(coroutineContext, connectedConfState)

    /**
     * Requires the instance to be a CreateReturnViewModel; the nullable dialog is disposed only
     * when present, and super.release() runs last.
     */
    final override fun release() {
        val screen = this as CreateReturnViewModel
        screen.header.dispose()
        screen.dialog?.dispose()
        screen.content.dispose()
        screen.footer.dispose()
        super.release()
    }

}
