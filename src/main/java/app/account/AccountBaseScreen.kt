package app.account

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.ConnectedConfState2

/**
 * onDestroy below casts to MyInvitationsScreen, so any other subclass throws ClassCastException
 * there.
 */
abstract class AccountBaseScreen(confState: ConnectedConfState2): BaseScreen<OrderListActions>() {
    val scope: ScreenScope = ServiceLocator.confService.createScreenScope(parentContext, confState)

    // Releases the components of the concrete screen
    final override fun release() {
        val screen = this as MyInvitationsScreen
        screen.notifications.onDestroy()
        screen.controller.onDestroy()

        screen.emailToggle.onDestroy()
        screen.globalToggle.onDestroy()
        screen.otherBrandToggle.onDestroy()
        screen.lesComposantesToggle.onDestroy()
        screen.letterToggle.onDestroy()
        screen.petitMisavoToggle.onDestroy()
        screen.smsToggle.onDestroy()
        screen.validateButton.onDestroy()

        // Called after the components are released, so the base cleanup runs last.
        super.release()
    }
}
