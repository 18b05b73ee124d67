/*
 * Gives the promo codes screen its credit loader, built from the cart and connected configuration
 * states. After each resume it logs an analytics screen event, 300 ms later, unless the screen
 * pauses first. On release it frees the concrete screen's own states before the base class
 * releases.
 */
package checkout2

import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.state2.CartState
import app.state2.ConnectedConfState
import app.util.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class PromoCodesBase(cartState: CartState, connectedConfState: ConnectedConfState) : BaseScreen<TunnelStateListener>() {
    val interactor: CreditLoader = ServiceLocator.shared.createCreditLoader(this.environment, cartState, connectedConfState)
    var job: Job? = null

    override fun onPause() {
        this.job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Cancelling any earlier job first means two quick resumes log one event, not two.
        this.job?.cancel()
        // Track the screen view once the screen has settled.
        this.job = CoroutineLauncher.launch(this) {
            delay(300)
            AppContainer.instance!!.get(AnalyticsInterface::class).onFilterApplied("Panier : Réductions", this@PromoCodesBase.hashCode(), "Checkout", false)
        }
    }

    override fun release() {
        // Throws ClassCastException if this screen is not a PromoCodesViewModel.
        val screen = this as PromoCodesViewModel
        screen.promoStore.release()
        screen.flowState.release()
        val navigator = screen.navigator
        // A null navigator is skipped, and the other states are still released.
        navigator?.release()
        super.release()
    }
}
