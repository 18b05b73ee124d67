package app.returns2

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.ConnectedConfState2
import com.misavo.screens.account.returns.ReturnModeViewModel

abstract class ConnectedScreen(connectedConfState: ConnectedConfState2) : BaseScreen<CartHelper>() {
    val scope: ScopeHolder = ServiceLocator.confService.createScope(owner, connectedConfState)

    /**
     * Every subclass must be a ReturnModeViewModel, or release throws ClassCastException. Form and
     * details are released before the parent.
     */
    final override fun release() {
        val screen = this as ReturnModeViewModel
        screen.formState.release()
        screen.returnDetails.release()
        super.release()
    }
}
