/*
 * Base shop screen that takes its ShopRepository from the service locator, destroys the
 * EShopGenScreen sections on release and reports an analytics event when it resumes. resumeJob is
 * the only state shared by onResume and onPause: each resume cancels any pending job before
 * launching a new one, and pause cancels it, so the event is sent only after 300 ms of
 * uninterrupted visibility.
 */
package app.screens

import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.pager.LoadingController
import app.util.AppContainer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class EShopGen : BaseScreen<UrlPathBuilder>() {

    var resumeJob: Job? = null

    val service: ShopRepository = ServiceLocator.confService.createEShopModel(coroutineContext)

    abstract val loadingController: LoadingController

    final override fun release() {
        // The cast requires every subclass to also be an EShopGenScreen; the sections are
        // destroyed before super.release(), and the banner only when present.
        val screen = this as EShopGenScreen
        screen.headerSection.onDestroy()
        screen.bannerSection?.onDestroy()
        screen.listSection.onDestroy()
        screen.filterSection.onDestroy()
        screen.footerSection.onDestroy()
        super.release()
    }

    final override fun onPause() {
        resumeJob?.cancel()
    }

    final override fun onResume() {
        super.onResume()
        resumeJob?.cancel()
        // Track the screen once it has stayed visible for a short moment
        resumeJob = CoroutineLauncher.launch(this) {
            delay(300)
            (AppContainer.instance!!.get(AnalyticsInterface::class) as AnalyticsInterface).onFilterApplied(
                "EShop",
                this@EShopGen.hashCode(),
                "Liste produit",
                true
            )
        }
    }
}
