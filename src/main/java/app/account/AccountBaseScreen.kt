package app.account

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.LoadingController
import app.state2.ConnectedConfState2

/**
 * onDestroy below casts to MyInvitationsScreen, so any other subclass throws ClassCastException
 * there.
 */
abstract class AccountBaseScreen(confState: ConnectedConfState2): BaseScreen<OrderListActions>() {
    val scope: ScreenScope = ServiceLocator.confService.createScreenScope(parentContext, confState)

    /** The scope, under the name the opt-in page's help link (ReloadTaskRunner, Java) reads its site URLs through. */
    @JvmField
    val state: ScreenScope = scope

    /** The page's view (the concrete screen makes it with the UI factory). */
    abstract val viewState: OrderListActions

    override val proxy: OrderListActions get() = viewState

    /** The page's loader (the concrete screen makes it). */
    abstract val controller: LoadingController

    // Releases the components of the concrete screen
    final override fun release() {
        val screen = this as MyInvitationsScreen
        screen.notifications.release()
        screen.controller.release()

        screen.emailToggle.release()
        screen.globalToggle.release()
        screen.otherBrandToggle.release()
        screen.lesComposantesToggle.release()
        screen.letterToggle.release()
        screen.petitMisavoToggle.release()
        screen.smsToggle.release()
        screen.validateButton.release()

        // Called after the components are released, so the base cleanup runs last.
        super.release()
    }
}
