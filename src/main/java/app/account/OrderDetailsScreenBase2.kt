/*
 * Base for the order-details screen that creates an OrderDetailsRepository on the screen's
 * coroutine context from the connected config state. It sends one delayed analytics page event per
 * resume. Concrete subclasses must also be an OrderDetailsViewModel, since release destroys that
 * model's states.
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

abstract class OrderDetailsScreenBase2(
    connectedConfState: ConnectedConfState2,
) : BaseScreen<PersonalInfosActionsExt>(), OrderDetailsListener {
    val repository: OrderDetailsRepository = ServiceLocator.orderDetailsRepository(
        context = coroutineContext,
        confState = connectedConfState
    )

    private var pendingJob: Job? = null

    /** The page's loader (the concrete page makes it). */
    abstract fun getListState(): app.pager.LoadingController
    override fun release() {
        with(this as OrderDetailsViewModel) {
            loadingState.destroy()
            alertState.destroy()
            header.destroy()
            // listState may be null, so it alone is destroyed with a safe call.
            listState?.destroy()
            items.destroy()
        }
        super.release()
    }

    override fun onPause() {
        pendingJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        pendingJob?.cancel()

        // The event is sent only if onPause has not cancelled the job within the 300 ms delay, and
        // the hash code ties it to this screen instance.
        pendingJob = CoroutineLauncher.launch(this) {
            delay(300)
            AppContainer
                .locator!!
                .get(AnalyticsInterface::class)
                .onFilterApplied(
                    name = "Mon Compte : Commande",
                    id = this@OrderDetailsScreenBase2.hashCode(),
                    category = "Page Suivi Commande",
                    isInteracted = false
                )
        }
    }
}
