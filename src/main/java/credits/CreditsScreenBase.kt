/*
 * Shares the lifecycle of the credits screens: it makes a credits loader on the screen's own
 * coroutine context, releases the list and the loader on release, and tracks a screen view shortly
 * after each resume.
 */
package credits

import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.LoadingController
import kotlinx.coroutines.launch
import app.state2.ConnectedConfState2
import app.util.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class CreditsScreenBase(p1: ConnectedConfState2) : BaseScreen<CreditsList>() {

    val scope = ServiceLocator.loaders.creditsLoader(this.coroutineContext, p1)

    /** The loader of the credits list. */
    abstract val adapterHost: LoadingController
    final override fun release() {
        (this as Credits).creditItems.release()
        adapterHost.release()
        super.release()
    }

    var refreshJob: Job? = null

    final override fun onPause() {
        refreshJob?.cancel()
    }

    final override fun onResume() {
        super.onResume()
        // Cancelling first keeps at most one tracking job pending; onPause cancels it as well, so
        // leaving within 300 ms sends nothing.
        refreshJob?.cancel()
        // Tracks the screen view after a short delay.
        refreshJob = launchJob {
            delay(300)
            val container = AppContainer.instance!!
            (container.get(AnalyticsInterface::class) as AnalyticsInterface).onFilterApplied(
                "Mon Compte : Gestion : Reductions : Avoirs",
                this@CreditsScreenBase.hashCode(), "Mon compte",
                false
            )
        }
    }
}
