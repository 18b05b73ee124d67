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

    override fun getContent() = alertAdapter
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
        collectFlow(alertsService.products) {
            alertAdapter.setContent(it)
        }

        // The first page is requested as soon as the screen is built.
        launch {
            alertsService.loadNextPage()
        }
    }

    /**
     * Shows [page] on the page's list: a row per alert (a tap opens its product: ActionCallback 1; its delete takes
     * the alert out: WebCallbackAction 2), then, while the repository may hold another page, the row that loads it.
     */
    private fun WishListDelegate.setContent(page: ProductsPage) {
        stockAlertsListener = page
        val rows: List<app.pager.CoroutineLauncher<*>> = page.products.map {
            WishListProductItem2(it.product, ActionCallback(1, this@StockAlertsScreen, it), app.screens.WebCallbackAction(2, this@StockAlertsScreen, it))
        }
        pullToRefresh.setItems(if (page.canLoadNextPage) rows + nextPageLoader else rows)
    }

    /** The connected configuration, read when asked (ActionCallback 1: a product of the alerts opens in it). */
    @JvmField
    val connectedConf: java.util.function.Supplier<app.state2.ConfState> =
        java.util.function.Supplier { connectedConfState.confState }

    /** Opens [screen] on the stack of this page (ActionCallback kind 1: a product of the alerts). */
    fun navigateTo(screen: app.pager.BaseScreen<*>) = pushScreen(screen)

}
