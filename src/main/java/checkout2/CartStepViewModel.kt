/*
 * Base for a checkout cart step screen. It builds a cart-scoped connected state from the cart and
 * configuration states, and releases the step's loaders together with the screen. It also reports
 * a screen view shortly after each resume. The report runs in a coroutine kept in pendingJob:
 * onResume replaces any earlier job and onPause cancels it, so a screen left within 300 ms sends
 * no report.
 */
package checkout2

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.state2.CartState
import app.state2.ConnectedConfState2
import app.util.AppContainer
import app.analytics.AnalyticsInterface
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class CartStepViewModel(
    cartState: CartState,
    connectedConfState: ConnectedConfState2
) : BaseScreen<BasketView>() {
    var pendingJob: Job? = null
    val connectedState = ServiceLocator.confService.createCartScope(scope, cartState, connectedConfState)

    /** The step's loader (the packaging step's SummaryDispatcher), released with the screen. */
    abstract val flowState: app.pager.SummaryDispatcher

    /**
     * Releases the packaging step's price, tax, items and flow states, then the base screen.
     */
    final override fun release() {
        (this as PackagingViewModel).priceState.release()
        (this as PackagingViewModel).taxState.release()
        (this as PackagingViewModel).itemsState.release()
        (this as PackagingViewModel).flowState.release()
        super.release()
    }

    final override fun onPause() {
        pendingJob?.cancel()
    }

    final override fun onResume() {
        super.onResume()
        // Cancelling first keeps at most one delayed report pending when resumes follow quickly.
        pendingJob?.cancel()
        pendingJob = CoroutineLauncher.launch(this) {
            delay(300)
            // Report the screen view once it has been shown for a short while.
            val analytics = AppContainer.instance!!.get(AnalyticsInterface::class)
            analytics.onFilterApplied("Tunnel : Options", this@CartStepViewModel.hashCode(), "Checkout", false)
        }
    }
}
