/*
 * Base for the returns home screen. It builds a SiteConfScope from the screen's coroutine context
 * and state, and on release disposes the header and item list before the base release.
 */
package app.returns2

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.ConnectedConfState2

abstract class ReturnsBase(
    connectedConfState: ConnectedConfState2
): BaseScreen<ReturnsFormView>() {

    val scope: SiteConfScope =
        ServiceLocator.scopes.createSiteConfScope(coroutineContext, connectedConfState)

    final override fun release() {
        val screen = this as ReturnsHomeScreen
        screen.header.dispose()
        screen.state2.dispose()
        super.release()
    }

}
