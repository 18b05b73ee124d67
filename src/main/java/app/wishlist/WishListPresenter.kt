package app.wishlist

import app.components.ActionBarContract
import app.components.ActionBarVC
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.pager.ListContainer
import app.pager.LoadingController
import app.pager.observe
import app.screens.ActionRunner
import app.screens.DispatchingFunction0
import app.serialization.SerializerFactory
import app.state2.ConnectedConfState2
import app.ui.ActionCallback
import app.ui.BottomSheet
import app.ui.ScreenPresenter
import pager.launchWithLoader

/**
 * The connected user's wish list (SerializerFactory 6 pushes it from the account's wish-list entry): its products,
 * a page at a time, each with its taps (open: DispatchingFunction0 1, delete: ActionCallback 5, which refreshes the
 * list from the product's page, share: ActionRunner 3); pull to refresh reloads it (SerializerFactory 9) and
 * [loadNextPage] adds the next page (UriFactoryTask 8). Its view is PageScreen (UiFactory.createAlertsScreen).
 */
class WishListPresenter(val connectedConf: ConnectedConfState2) : BaseScreen<AddressApi>(), AlertsListener {

    /** The wish list, page by page (WishListPaginator: loadNextPage reloads from page 1, loadFirstPage adds a page). */
    val repository: WishListRepository = ServiceLocator.confService.createWishListPaginator(coroutineContext, connectedConf)

    private val loadingController = LoadingController()

    /** The rows of the products. */
    val list = ListContainer()

    /** The row settings the products share (their add-to-basket sheet). */
    val itemConfig = ScreenPresenter()

    private val actionBar: ActionBarVC = ServiceLocator.uiFactory.createActionBar(
        null,
        { popBackTo(null) },
        null,
        ActionBarContract.Mode.BACK,
        ServiceLocator.strings.wishListTitle(),
    )

    private val sheet = BottomSheet()

    @JvmField
    val wishListView: PageScreen = ServiceLocator.uiFactory.createAlertsScreen(
        this,
        actionBar,
        sheet,
        list.layout,
        loadingController.visibilityView,
        SerializerFactory(9, this),
    )

    override val proxy: AddressApi get() = wishListView

    init {
        CoroutineLauncher.observe(this, repository.getPages().flow) { info -> showProducts(info) }
        refresh()
    }

    /** Shows the products of the wish list, each as a row, in the order of their pages. */
    fun showProducts(info: WishListRepository.ProductsInfo) {
        list.setItems(info.products.map { productInPage ->
            WishListItem(
                productInPage.product,
                itemConfig,
                DispatchingFunction0(1, this, productInPage),
                ActionCallback(5, this, productInPage),
                ActionRunner(3, this, productInPage),
            )
        })
    }

    /** Reloads the wish list from its first page. */
    fun refresh() {
        launchWithLoader(loadingController) {
            repository.loadNextPage()
        }
    }

    /** Adds the next page of the wish list, when there is one. */
    fun loadNextPage() {
        if (!repository.hasMorePages) return
        launchWithLoader(loadingController) {
            repository.loadFirstPage()
        }
    }

    override fun release() {
        list.release()
        itemConfig.release()
        loadingController.release()
        super.release()
    }
}

/** DispatchingFunction0 kind 1's name for the wish-list page's logic. */
typealias WishListPresenter2 = WishListPresenter
