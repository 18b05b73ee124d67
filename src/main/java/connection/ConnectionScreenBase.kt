/*
 * Base of the connection screen. It holds a coroutine scope created from the parent context, and
 * it finishes the loader's load before the base release. Each resume replaces any pending job with
 * one that waits 300 ms and then reports the screen to the analytics service. Pausing cancels that
 * job, so a pause within 300 ms sends no report.
 */
package connection

import app.analytics.AnalyticsInterface
import app.account.parentContext
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.LoadingController
import app.util.AppContainer
import kotlinx.coroutines.launch
import app.state2.ConfigState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class ConnectionScreenBase(confState: ConfigState) : BaseScreen<AuthenticationBusinessImpl>() {

    var pendingJob : Job? = null

    val scope: ConnectionScope = ServiceLocator.scopes.create(parentContext, confState)

    /** The loader of the screen, whose load is finished on release. */
    abstract fun loadingController(): LoadingController

    final override fun release() {
        loadingController().finishLoad()
        super.release()
    }

    final override fun onPause() {
        pendingJob?.cancel()
    }

    final override fun onResume() {
        super.onResume()
        // Cancelling first means at most one report is ever pending.
        pendingJob?.cancel()
        pendingJob = launchJob {
            delay(300L)
            val serviceAnalytics = AppContainer.instance!!.get(AnalyticsInterface::class)
            serviceAnalytics.onFilterApplied("connexion", this@ConnectionScreenBase.hashCode(), "connexion", false)
        }
    }

}
