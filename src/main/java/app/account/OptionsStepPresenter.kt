package app.account

import app.pager.BaseScreen
import app.state2.ConnectedConfState2
import app.factory.ServiceLocator

abstract class OptionsStepPresenter(connectedConfState: ConnectedConfState2) : BaseScreen<ParametersActions>() {
    /**
     * Created once at construction from scopeContext and the given state.
     */
    val model: UserNameLoader = ServiceLocator.confService.createUserNameLoader(scopeContext, connectedConfState)

    /** The user loader, under the name the parameters screen reads it by. */
    val scope: UserNameLoader get() = model

    /** The page's view (the concrete screen makes it with the UI factory). */
    abstract val viewState: ParametersActions

    override val proxy: ParametersActions get() = viewState

    /** The page's loader (the concrete screen makes it). */
    abstract val adapter: app.pager.LoadingController?

    override fun release() {
        // Throws ClassCastException unless this instance is a ParametersScreen.
        val screen = this as ParametersScreen
        screen.sessionStore.dispose()
        screen.resultsStore.dispose()
        screen.navigator.dispose()
        screen.adapter?.dispose()
        // The parent's dispose runs last, after both stores, the navigator and a non-null adapter.
        super.release()
    }
}
