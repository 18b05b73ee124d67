package app.wishlist

import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.state2.ConnectedConfState2
import app.util.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class StockAlertsBase(connectedConf: ConnectedConfState2): BaseScreen<CartBMImpl>() {
    /** The coroutines of this page, which its repository works in. */
    private val scope: kotlin.coroutines.CoroutineContext get() = coroutineContext

    val alertsService = ServiceLocator.repositoryFactory.createWishListRepository(scope, connectedConf)

    var resumeJob: Job? = null

    /** The page's view (StockAlertsScreen: the list page createSocialLinks builds). */
    abstract fun getContent(): CartBMImpl

    override val proxy: CartBMImpl get() = getContent()

    /** Runs [action] on each value of [flow] while the page lives. */
    fun <T> collectFlow(flow: kotlinx.coroutines.flow.Flow<T>, action: (T) -> Any?): Job = CoroutineLauncher.observe(this, flow, action)

    /** The page's loader (StockAlertsScreen's stateHolder), released with the page. */
    abstract fun getStateHolder(): app.pager.LoadingController?

    override fun release() {
        // Throws ClassCastException for any subclass other than StockAlertsScreen.
        this as StockAlertsScreen
        pager.onDestroy()
        pullToRefresh.onDestroy()
        stateHolder?.onDestroy()

        super.release()
    }

    override fun onPause() {
        // Leaving within 300 ms of resuming cancels the pending event, so nothing is logged.
        resumeJob?.cancel()
    }

    override fun onResume() {
        super.onResume()

        // Cancelling any earlier job first means quick repeated resumes log the event at most
        // once.
        resumeJob?.cancel()
        resumeJob = CoroutineLauncher.launchJob(this) {
            delay(300)
            AppContainer.locator!!.get(AnalyticsInterface::class).apply {
                onFilterApplied("Mon Compte : Alertes Stock", this@StockAlertsBase.hashCode(), "Mon compte", false)
            }
        }
    }

}
