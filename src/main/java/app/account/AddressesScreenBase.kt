package app.account

import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.state2.ConnectedConfState2
import app.pager.BaseScreen
import app.pager.LoadingController
import app.util.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class AddressesScreenBase(connectedConfState: ConnectedConfState2) : BaseScreen<PopupController>() {

    var job: Job? = null

    /** The page's view (the concrete screen makes it with the UI factory). */
    abstract val webView: app.pager.WebViewController

    override val proxy: PopupController get() = webView as PopupController

    /** The list's loader (the concrete screen makes it). */
    abstract val listState: LoadingController
    val stateHolder = ServiceLocator.confService.createAddressesState(screenScope, connectedConfState)

    final override fun release() {
        with(this as AddressesScreen) {
            addressList.release()
            sortState.release()
            filterState.release()
            addressListState?.release()
        }
        super.release()
    }

    final override fun onPause() {
        job?.cancel()
    }

    final override fun onResume() {
        super.onResume()
        job?.cancel()
        // Screen view is tracked once the screen has stayed visible for a short while
        job = launchJob {
            delay(300)
            (AppContainer.instance!!.get(AnalyticsInterface::class) as AnalyticsInterface)
                .onFilterApplied("Mon Compte : Gestion : Adresses", this@AddressesScreenBase.hashCode(), "Mon compte", false)
        }
    }
}
