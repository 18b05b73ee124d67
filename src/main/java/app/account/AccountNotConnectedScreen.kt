package app.account

import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.util.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class AccountNotConnectedScreen: BaseScreen<AccountScreenActions>() {
    val scope = ServiceLocator.confService.createBasicScope(parentContext)

    /** The scope, under the name the signed-out page (MyWishlistScreenModel, Java) reads its site URLs through. */
    @JvmField
    val state: BasicScope = scope

    /** The page's view, as the concrete screen (MyWishlistScreenModel) made it. */
    abstract fun getState(): app.pager.WebViewController

    /** The page's loader (the concrete screen makes it). */
    abstract fun getChannel(): app.pager.LoadingController

    override val proxy: AccountScreenActions get() = getState() as AccountScreenActions

    var resumeJob: Job? = null

    // Releases the components of the concrete screen
    final override fun release() {
        // Only MyWishlistScreenModel (the signed-out account screen) may extend this class, or the
        // cast throws.
        val screen = this as MyWishlistScreenModel
        screen.stateHolder.release()
        screen.channel.release()
        super.release()
    }

    final override fun onPause() {
        // Cancels a pending analytics event if the screen is left before the delay ends.
        resumeJob?.cancel()
    }

    final override fun onResume() {
        super.onResume()
        // Drops any earlier pending event, so one resume sends at most one event.
        resumeJob?.cancel()
        resumeJob = this.launchJob {
            // The event fires only if the screen stays resumed for 300 ms.
            delay(300)
            // Throws if the container instance was never set.
            AppContainer.instance!!.get(AnalyticsInterface::class).onFilterApplied("Mon Compte : Accueil", hashCode(), "Mon compte", true)
        }
    }
}
