package checkout2

import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.pager.LoadingController
import app.pager.WebViewController
import app.state2.ConfigState
import app.util.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class BasketBase(confState: ConfigState) : BaseScreen<BasketScreenView>() {
    val interactor: TunnelBasketState = ServiceLocator.shared.createTunnelBasketState(this.environment, confState)
    var job: Job? = null

    /** The basket's cart calls (its model), under the name the basket screen reads them by. */
    val cartRepository: TunnelBasketState get() = interactor

    /** The basket's loader and its view, under the names the basket gives them. */
    open fun loadingController(): LoadingController? = null

    open fun screenView(): WebViewController? = null

    override fun onPause() {
        // Pausing within 300 ms cancels the pending tracking, so no view is logged.
        this.job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Cancel any earlier job so repeated resumes log a single view.
        this.job?.cancel()
        // Track the screen view once the screen has settled.
        this.job = CoroutineLauncher.launch(this) {
            delay(300)
            AppContainer.instance!!.get(AnalyticsInterface::class).onFilterApplied("Panier", this@BasketBase.hashCode(), "Checkout", false)
        }
    }

    override fun release() {
        // Every subclass must be a Basket, or this cast throws.
        val screen = this as Basket
        screen.cartSync.release()
        screen.messageQueue.release()
        screen.dialogQueue.release()
        screen.promoInput.release()
        screen.summaryState.release()
        val itemsState = screen.itemsState
        // The items state may be null and is then skipped.
        itemsState?.release()
        screen.snackbarQueue.release()
        super.release()
    }
}
