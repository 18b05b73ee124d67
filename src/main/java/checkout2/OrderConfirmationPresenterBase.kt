/*
 * Gives the order-confirmation screen its shared lifecycle. Subclasses supply the loading, summary
 * and giving controllers, and release dismisses all three before the base release. Each resume
 * launches a coroutine that tracks a screen view after 300 ms. A pause or another resume cancels
 * it, so only a stay that long gets reported.
 */
package checkout2

import app.analytics.AnalyticsInterface
import app.checkout.ui.GivingItem
import app.factory.Factories
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.LoadingController
import app.state2.ConnectedConfState2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class OrderConfirmationPresenterBase(
    connectedConfState: ConnectedConfState2,
)
    :BaseScreen<TunnelStepView>()
{
    override fun release() {
        formController.dismiss()
        paymentsController.dismiss()
        // pendingResults may be null, so only its dismiss is guarded.
        pendingResults?.dismiss()
        super.release()
    }

    private var job : Job? = null
    override fun onPause() {
        job?.cancel()
    }
    override fun onResume() {
        super.onResume()

        // A pending report from an earlier resume is cancelled first, so one visit gives at most
        // one event.
        job?.cancel()
        job = launch {
            delay(300)
            ServiceLocator.container!!.get(AnalyticsInterface::class)
                .trackScreenView("Tunnel : Confirmation", this@OrderConfirmationPresenterBase.hashCode(), "Checkout", false)
        }
    }

    /**
     * This is built in the base constructor, so subclass property initialisers can already read
     * scope.
     */
    val scope = Factories.checkoutContextFactory.createCheckoutContext(screenContext, connectedConfState)
    abstract val pendingResults : LoadingController?
    abstract val formController : OrderSummaryScreen
    abstract val paymentsController : GivingItem
}
