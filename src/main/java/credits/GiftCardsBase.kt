/*
 * Gives gift card screens a coroutine scope holder and a delayed analytics report: each resume
 * schedules the report 300 ms later, and pause cancels it. release destroys the concrete screen's
 * controllers and then runs the base release.
 */
package credits

import app.account.destroy
import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.BaseScreen
import app.pager.LoadingController
import app.state2.ConnectedConfState2
import app.util.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class GiftCardsBase(connectedConfState: ConnectedConfState2) :
    BaseScreen<GiftCardsContract>() {
    /**
     * Built once per screen from its screenState and the given state; subclasses reach
     * paymentActions through it.
     */
    val scope: CoroutineScopeHolder = ServiceLocator.confService.createCheckoutSummary(
        screenState,
        connectedConfState
    )

    /** The loader of the form (GiftCardsScreen's). */
    abstract val connectionState: LoadingController?

    private var resumeJob: Job? = null

    override fun onResume() {
        super.onResume()
        // Cancelling first keeps only one report pending: a pause 200 ms after resuming, or a
        // second resume, drops the earlier one.
        resumeJob?.cancel()
        resumeJob = CoroutineLauncher.launch(this@GiftCardsBase) {
            delay(300)
            AppContainer.serviceLocator!!.get(AnalyticsInterface::class)
                .onFilterApplied(
                    "Mon Compte : Gestion : Reductions : Cartes cadeau",
                    this@GiftCardsBase.hashCode(),
                    "Mon compte",
                    false
                )
        }
    }

    override fun onPause() {
        resumeJob?.cancel()
    }

    override fun release() {
        val screen = this as GiftCardsScreen
        screen.alertController.destroy()
        screen.cardNumberField.destroy()
        screen.amountField.destroy()
        connectionState?.destroy()
        screen.verifyButtonState.destroy()
        super.release()
    }
}
