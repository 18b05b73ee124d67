/*
 * Base for checkout tunnel screens: holds a delivery step state from the service locator and an
 * analytics job tied to the screen lifecycle. Each resume restarts a delayed analytics report, and
 * a pause cancels it.
 */
package checkout2

import app.pager.LoadingController
import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.state2.CartState
import app.state2.ConnectedConfState2
import app.util.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class TunnelViewModelBase(
	cartState: CartState,
	connectedConfState: ConnectedConfState2
) : BaseScreen<TunnelDialogView>() {
	var job: Job? = null

	/** The step's loader; the summary step has one. */
	open val dispatcher: LoadingController? get() = null
	val checkoutState: DeliveryStepState =
		ServiceLocator.instance.createDeliveryStepState(screenContext, cartState, connectedConfState)

	final override fun release() {
		// Release treats the screen as a StepSummary and disposes its parts before the parent
		// release.
		val summary = this as StepSummary
		summary.summaryFlow.dispose()
		summary.messageHost.dispose()
		summary.validationState.dispose()
		summary.summaryList.dispose()
		summary.dispatcher?.dispose()
		summary.summaryBuilder.dispose()
		super.release()
	}

	final override fun onPause() {
		job?.cancel()
	}

	override fun onResume() {
		val longValue = 300L
		super.onResume()
		// Cancelling first keeps one pending report at a time; a pause within the 300 ms delay
		// drops it, since onPause cancels the job.
		job?.cancel()
		// Reports the resumed checkout to analytics after a short delay
		job = CoroutineLauncher.launch(this) {
			delay(longValue)
			val serviceLocator = AppContainer.instance!!
			(serviceLocator.get(AnalyticsInterface::class) as AnalyticsInterface).onFilterApplied(
				"Tunnel : Resume",
				this@TunnelViewModelBase.hashCode(),
				"Checkout",
				false
			)
		}
	}
}
