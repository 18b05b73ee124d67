/*
 * Abstract account screen that creates a ConnectedScope from the conf service when built and, on
 * each resume, launches a coroutine that sends one analytics event after a 300 ms delay. The job
 * is kept in one field: onResume cancels any earlier job before starting a new one, and onPause
 * cancels it.
 */
package app.account

import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.state2.ConnectedConfState2
import app.util.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class AccountConnectedScreen2(connectedState: ConnectedConfState2) : BaseScreen<WishlistActions>() {

    private val scope: ConnectedScope
    private var job: Job? = null

    init {
        scope = ServiceLocator.confService.createScope(this.parentContext, connectedState)
    }

    final override fun release() {
        (this as AccountConnectedScreen).pager.release()
        super.release()
    }

    final override fun onPause() {
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        job?.cancel()
        // Because onPause cancels this job, a pause within 300 ms of resuming means the event is
        // never sent.
        job = CoroutineLauncher.launch(this) {
            delay(300)
            val container = AppContainer.instance
            (container!!.get(AnalyticsInterface::class) as AnalyticsInterface)
                .onFilterApplied("Mon Compte : Gestion", hashCode(), "Mon compte", false)
        }
    }
}
