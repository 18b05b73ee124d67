package app.wishlist

import app.components.ActionBarContract
import app.components.ActionBarVC
import app.factory.ServiceLocator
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
class WishListPresenter(val connectedConf: ConnectedConfState2) : WishListGen(connectedConf), AlertsListener {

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

    /*
     * Its parts under the names its base (WishListGen) releases them by: the products' rows, the loader shown while
     * the list loads, the rows' settings; it has no load-more row (the list's end asks for the next page).
     */
    val productsSection get() = list
    val emptySection get() = loadingController
    val headerSection get() = itemConfig
    val loadMoreItem: CoroutineLauncher<*>? = null
}

/** DispatchingFunction0 kind 1's name for the wish-list page's logic. */
typealias WishListPresenter2 = WishListPresenter
