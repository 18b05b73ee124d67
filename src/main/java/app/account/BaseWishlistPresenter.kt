/*
 * Base wishlist presenter: creates its product store at construction, sends a delayed analytics
 * event on each resume and releases the screen's three child lists before its own state.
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

abstract class BaseWishlistPresenter(
    connectedConfState: ConnectedConfState2
) : BaseScreen<WishlistDisplay>() {
    val store: ProductActions

    private var job: Job? = null

    final override fun release() {
        // The cast throws unless the concrete presenter is a WishlistScreen; child lists are
        // released before super.release().
        val screen = this as WishlistScreen
        screen.alertsList.release()
        screen.subscriptions.release()
        screen.wishList.release()
        super.release()
    }

    final override fun onPause() {
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first keeps at most one pending report, and pausing within the 300 ms delay
        // drops it, so only a resume lasting 300 ms is reported.
        job?.cancel()
        job = CoroutineLauncher.launchJob(this) {
            delay(300)
            AppContainer.instance!!.get(AnalyticsInterface::class).onFilterApplied(
                "Mon Compte : Mes Envies",
                this@BaseWishlistPresenter.hashCode(),
                "Mon compte",
                false
            )
        }
    }

    init {
        val factory = ServiceLocator.modelFactory
        this.store = factory.createWishlistActions(coroutineContext, connectedConfState)
    }
}
