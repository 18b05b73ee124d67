package app.account

import app.components.TitledActionItem
import app.ui.AlertPresenter
import app.cart.CartLookup
import app.deeplink.UriCallbackTask
import app.factory.ServiceLocator
import app.observer.StateObserver
import app.state2.ConnectedConfState2
import app.pager.BaseScreen3
import app.pager.CoroutineLauncher
import app.pager.ListContainer
import app.pager.LoadingController

class ParametersScreen(
    connectedConfState: ConnectedConfState2
) : ScopedPresenter(connectedConfState) {
    private val action = CartLookup(8, this)
    private val alert = AlertPresenter()
    private val navigatorData = TitledActionItem(ServiceLocator.accountService.parametersTitle(), action)
    internal val navigator = ListContainer()
    override val adapter = LoadingController()

    /** The alert and the action bar, under the names the base releases them by. */
    internal val sessionStore get() = alert
    internal val resultsStore get() = navigatorData

    override val viewState = ServiceLocator.sessionService.createHeader(
        lifecycle = this,
        title = navigatorData.title,
        actionBar = alert.alertVC,
        emptyState = navigator.layout,
        list = adapter.visibilityView,
        toolbarListener = UriCallbackTask(5, this)
    ).apply {
        (this as BaseScreen3<*>).attachAction(action)
    }

    init {
        collectFlow(scope.dispatcher, StateObserver(1, this, connectedConfState))
        launchJob {
            viewState.updateEmail("(${scope.load()})")
        }
    }
}
