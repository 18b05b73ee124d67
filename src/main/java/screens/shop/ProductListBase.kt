/*
 * Base for product list screens that requires a loader and builds a config holder from the scope
 * and config state. It keeps a single refreshJob, which is cancelled on pause and replaced by a
 * fresh 300 ms delay job on resume.
 */
package screens.shop

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.ConfigState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class ProductListBase(confState: ConfigState) : BaseScreen<CustomizeView>() {

    var refreshJob: Job? = null

    /** The loader the list shows while its products load. */
    abstract fun getLoadingController(): app.pager.LoadingController

    private val configHolder = ServiceLocator.confService.createConfigHolder(scope, confState)

    override fun onPause() {
        refreshJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        refreshJob?.cancel()
        refreshJob = launchJob { delay(300) }
    }
}
