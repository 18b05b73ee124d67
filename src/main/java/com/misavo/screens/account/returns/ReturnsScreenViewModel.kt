package com.misavo.screens.account.returns

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.pager.ListContainer
import app.pager.LoadingController
import app.returns2.ActionView
import app.returns2.ReturnsBasePresenter
import app.returns2.ReturnsCallback
import app.returns2.ReturnsSection
import app.returns2.ValidationFooter
import app.returns2.returnRepository
import app.state2.ConnectedConfState
import com.misavo.models.returns.Return
import app.forms.choice.StoreConfig
import app.state2.ConnectedConfState2
import app.ui.BottomSheet
import app.ui.ScreenPresenter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ui.savedstate.ActionRunner

/**
 * The list of the shopper's returns, by month, with the button that starts a new return; a pull
 * reloads the list, the last row loads the next page.
 */
class ReturnsScreenViewModel(private val connectedConfState: ConnectedConfState2) : ReturnsBasePresenter(connectedConfState) {
    /** The bottom sheet the screen's popups open in. */
    val actionHandler = ScreenPresenter()

    /** The rows of the list. */
    val formState = ListContainer()

    val loader: LoadingController? = LoadingController()

    /** The button that starts a new return. */
    val configState = StoreConfig(ServiceLocator.accountService.createReturnTitle(), null, null) { startNewReturn() }

    val uiState: ReturnsSection = ServiceLocator.sessionService.createReturnsHomeScreen(
        this,
        actionHandler.screenVC as BottomSheet,
        formState.layout,
        loader!!.visibilityView,
        configState.proxy,
        ActionRunner(7, { refresh() }),
    )

    override val proxy: ActionView get() = uiState

    init {
        // The new-return button's box shows (nothing in the tree hides it again: a guess, the layout shows it too).
        uiState.setActionVisible(true)
        // Each new list of returns is rendered by month (ReturnsCallback 0).
        CoroutineLauncher.observe(this, scope.paginator.flow.filterNotNull(), ReturnsCallback(0, this, connectedConfState))
        launch { withLoader { scope.paginator.fetch() } }
    }

    /** Opens [screen] (a return's detail) above the list. */
    fun start(screen: BaseScreen<*>) {
        pushScreen(screen)
    }

    /** Reloads the returns from their first page. */
    fun refresh() {
        launch { withLoader { scope.paginator.refresh() } }
    }

    /** Adds the next page of returns to the list. */
    fun loadNextPage() {
        launch { withLoader { scope.paginator.loadNextPage() } }
    }

    private val repository by lazy { ServiceLocator.confService.returnRepository(this, connectedConfState as ConnectedConfState) }

    /** Asks the shopper to confirm, then cancels [ret] and reloads the list. */
    fun askCancel(ret: Return) {
        val confirm = ValidationFooter(
            {
                actionHandler.dismissScreen()
                launch {
                    withLoader {
                        repository.cancelReturn(ret.uid)
                        scope.paginator.refresh()
                    }
                }
            },
            { actionHandler.dismissScreen() },
        )
        ScreenPresenter.showScreen(actionHandler, confirm)
    }

    private fun startNewReturn() {
        pushScreen(CreateReturnViewModel(connectedConfState, NewReturn.ReturnState()))
    }

    private suspend fun withLoader(block: suspend () -> Unit) {
        val loading = loader ?: return block()
        loading.pendingLoads++
        loading.visibilityView.setVisible(true)
        try {
            block()
        } finally {
            loading.finishLoad()
        }
    }
}

