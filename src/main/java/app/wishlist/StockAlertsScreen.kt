package app.wishlist

import app.components.TitledActionItem
import app.factory.ServiceLocator
import app.pager.ListAdapterImpl
import app.pager.CoroutineLauncher
import app.pager.ListContainer
import app.pager.LoadingController
import app.state2.ConnectedConfState2
import app.wishlist.WishListRepository2.ProductsPage
import kotlinx.coroutines.launch

class StockAlertsScreen(val connectedConfState: ConnectedConfState2) : StockAlertsBase(connectedConfState) {

    /**
     * Shared by the title item and the adapter, so both refresh the same way.
     */
    private val pagerCallback: () -> Unit = {
        launch { PullToRefreshCoroutine(this@StockAlertsScreen).execute() }
    }

    internal val pager = TitledActionItem(ServiceLocator.stringResources.stockAlertsTitle(), pagerCallback)
    internal val pullToRefresh = ListContainer()
    internal val stateHolder = LoadingController()

    private val alertAdapter = ServiceLocator.uiFactory.createSocialLinks(
        callback = this,
        pageAdapter = pager.dialogContent,
        contentContainer = pullToRefresh.layout,
        captionContainer = stateHolder.visibilityView,
        pagerCallback = { launch { alertsService.loadNextPage() } }
    )

    override val proxy get() = alertAdapter
    override fun getStateHolder() = stateHolder

    var stockAlertsListener: ProductsPage? = null

    /**
     * Asks the repository for the next page when triggered.
     */
    var nextPageLoader = VisibilityTrigger { launch { LoadNextPageCoroutine2(this@StockAlertsScreen).execute() } }

    /**
     * Assumes the factory returns a ListAdapterImpl; otherwise construction throws.
     */
    init {
        (alertAdapter as ListAdapterImpl).setRefreshCallback(pagerCallback)

        // Each emitted product list replaces the adapter content.
        CoroutineLauncher.observe(this, alertsService.products) {
            alertAdapter.setContent(it)
        }

        // The first page is requested as soon as the screen is built.
        launch {
            alertsService.loadNextPage()
        }
    }

    /** The connected configuration, read when asked (ActionCallback 1: a product of the alerts opens in it). */
    @JvmField
    val connectedConf: java.util.function.Supplier<app.state2.ConfState> =
        java.util.function.Supplier { connectedConfState.confState }

    /** Opens [screen] on the stack of this page (ActionCallback kind 1: a product of the alerts). */
    fun navigateTo(screen: app.pager.BaseScreen<*>) = pushScreen(screen)

}
