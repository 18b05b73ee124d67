/*
 * Base class for the home screen. It holds the site-map store, built on the screen's coroutine
 * context, and the job used for delayed analytics. proxy forwards to the subclass's navigator.
 * release frees the subclass's fragments and loader before the base release. onResume replaces any
 * pending analytics job with one that reports the homepage view after a short delay.
 */
package app.screens

import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.util.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class HomeScreenBase : BaseScreen<WebScreenHost>() {
    val store: WebScreenDependencies = ServiceLocator.modelFactory.createSiteMap(coroutineContext)
    var loadJob: Job? = null

    /** The page's view (HomeScreen2's home banner): the base's proxy slot. */
    abstract val navigator: WebScreenHost

    /**
     * A getter rather than a stored value, so it reads navigator only after the subclass has set
     * it.
     */
    override val proxy: WebScreenHost get() = navigator

    /** The page's loader (HomeScreen2's), released with the page. */
    abstract val loader: app.pager.LoadingController

    override fun release() {
        // Precondition: the instance is a HomeScreen2; otherwise the cast throws.
        val home = this as HomeScreen2
        home.fragments.release()
        home.loader.release()
        super.release()
    }

    override fun onResume() {
        super.onResume()
        // Cancelling first leaves at most one pending report at a time.
        loadJob?.cancel()
        loadJob = CoroutineLauncher.launch(this) {
            delay(300L)
            val locator = AppContainer.serviceLocator!!
            val analytics = locator.resolve(AnalyticsInterface::class) as AnalyticsInterface
            analytics.onFilterApplied("Homepage", this@HomeScreenBase.hashCode(), "Homepage", true)
        }
    }

}
