package app.returns2

import app.state2.ConnectedConfState
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.pager.LoadingController
import app.factory.ServiceLocator
import kotlinx.coroutines.CoroutineScope

abstract class ReturnDetailModelBase(connectedConfState: ConnectedConfState) : BaseScreen<ReturnDetailView>() {
    /** The screen's own coroutines: the repository works in them. */
    val scope: CoroutineScope get() = this

    /** The loader the screen shows while it loads. */
    abstract val loading: LoadingController

    val repository: ReturnRepository = ServiceLocator.confService.returnRepository(scope, connectedConfState)

    // Releases the screen's components before the base cleanup.
    final override fun release() {
        // Every subclass must be a ReturnDetailModel; any other subclass throws ClassCastException
        // here.
        val model = this as ReturnDetailModel
        model.dataStore.clear()
        model.screenPresenter.clear()
        model.signals.clear()
        val loading: CoroutineLauncher<*>? = model.jobQueue
        loading?.clear()
        // Runs last, so the components are released before the base cleanup.
        super.release()
    }
}
