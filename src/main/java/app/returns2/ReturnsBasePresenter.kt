/*
 * Base for the returns screens that builds a scope over the screen's coroutine context and, on
 * release, frees the view model's handlers and states before its own.
 */
package app.returns2

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.ConnectedConfState2
import com.misavo.screens.account.returns.ReturnsScreenViewModel

abstract class ReturnsBasePresenter(connectedConfState: ConnectedConfState2) : BaseScreen<ActionView>() {
    val scope: ConnectedConfScope3 = ServiceLocator.confService.createConnectedConfScope3(coroutineContext, connectedConfState)

    override fun release() {
        // Subclasses must be ReturnsScreenViewModel, or this cast throws.
        val viewModel = this as ReturnsScreenViewModel
        viewModel.actionHandler.release()
        viewModel.formState.release()
        viewModel.loader?.release()
        viewModel.configState.release()
        super.release()
    }
}
