package checkout2

import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.CartState
import app.state2.ConnectedConfState2
import app.util.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Base of the delivery checkout step: owns the delivery repository, clears the
 * child screens and tracks the screen view shortly after each resume.
 */
abstract class DeliveryStepPresenter(
    cartState: CartState,
    connectedConfState: ConnectedConfState2
) : BaseScreen<TunnelLoadListener>() {

    /**
     * Holds the pending screen-view tracking, so a pause or a new resume can cancel it.
     */
    var job: Job? = null

    val repository: DeliveryRepository =
        ServiceLocator.confService.createStepDeliveryModel(coroutineContext, cartState, connectedConfState)

    /**
     * The cast throws for any subclass that is not a StepDelivery. Its alert and summary
     * are released before the base cleanup.
     */
    final override fun release() {
        val screen = this as StepDelivery
        screen.messageHost.release()
        screen.deliverySummary.release()
        super.release()
    }

    final override fun onPause() {
        job?.cancel()
    }

    final override fun onResume() {
        super.onResume()
        // Cancelling first leaves at most one pending track. A pause within the 300 ms delay sends
        // no screen view.
        job?.cancel()
        job = launchJob {
            delay(300L)
            // Throws if no locator is set when the delay ends.
            val locator = AppContainer.instance!!
            (locator.get(AnalyticsInterface::class) as AnalyticsInterface)
                .onFilterApplied("Tunnel : Livraison", this@DeliveryStepPresenter.hashCode(), "Checkout", false)
        }
    }
}
