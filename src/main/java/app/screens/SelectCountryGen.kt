/*
 * Base screen for country selection. It gets its choices provider from the configuration service
 * and reports an analytics event shortly after each resume. The pending report job is cancelled on
 * pause and before each relaunch, so at most one report waits at a time.
 */
package app.screens

import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.util.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class SelectCountryGen : BaseScreen<WebScreenRouter>() {
    val choices: ChoicesProvider = ServiceLocator.confService
        .createCountryListLoader(coroutineContext)

    /**
     * Releases the pickers and the launcher of the concrete SelectCountry before the base cleanup
     * runs.
     */
    override fun release() {
        (this as SelectCountry).run {
            countryPicker.release()
            statePicker.release()
            streetPicker.release()
            launcher?.release()
            cityPicker.release()
        }
        super.release()
    }

    override fun onPause() {
        resumeJob?.cancel()
    }

    var resumeJob: Job? = null

    override fun onResume() {
        super.onResume()
        resumeJob?.cancel()
        resumeJob = CoroutineLauncher.launch(this) {
            // Because of this delay, a pause within 300 ms cancels the report.
            delay(300)
            (AppContainer.instance!!.get(AnalyticsInterface::class) as AnalyticsInterface)
                .onFilterApplied(
                    "Mon Compte : Gestion : Pays",
                    this@SelectCountryGen.hashCode(),
                    "Mon compte",
                    false
                )
        }
    }
}
