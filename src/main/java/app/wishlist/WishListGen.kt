/*
 * Base wish-list screen that builds its repository paginator from the connected configuration at
 * construction and disposes the presenter's sections on release. After each resume it sends an
 * analytics event 300 ms later, unless onPause cancels resumeJob first.
 */
package app.wishlist

import app.analytics.AnalyticsInterface
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.ConnectedConfState2
import app.util.AppContainer
import checkout2.dispose
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class WishListGen(
    connectedConf: ConnectedConfState2
) : BaseScreen<AddressApi>()
{
    val repository: WishListRepository = ServiceLocator.confService.createWishListPaginator(coroutineContext, connectedConf)
    private var resumeJob: Job? = null

    /** Dispose the screen's components
     * */
    override fun release() {
        // This cast fails unless the concrete subclass is a WishListPresenter.
        val presenter = this as WishListPresenter
        presenter.productsSection.dispose()
        presenter.emptySection.dispose()
        presenter.headerSection.dispose()
        presenter.loadMoreItem?.dispose()
        super.release()
    }

    /** Cancel the pending analytics event
     * */
    override fun onPause() {
        resumeJob?.cancel()
    }

    /**
     * Send the analytics event after a short delay
     *
     * */
    override fun onResume() {
        super.onResume()
        // Cancelling the previous job first keeps repeated resumes from sending the event twice.
        resumeJob?.cancel()
        resumeJob = launchJob {
            delay(300)
            AppContainer.instance!!.get(AnalyticsInterface::class).onFilterApplied("Mon Compte : Wishlist", this@WishListGen.hashCode(), "Mon compte", false)
        }
    }

}
