/*
 * Drives the wish-list page. It builds the page's action bar, list, loader and screen parts and
 * hands their views to the page view made by the UI factory, with this presenter as its listener.
 * Model events go to EventCallback kind 17. The first page, later refreshes and each next-page
 * load run in coroutines launched in this scope.
 */
package app.wishlist

import screens.shop.WishListView
import app.callbacks.ActionCallback
import app.components.ActionBarModel
import app.events.EventCallback
import app.factory.ServiceLocator
import app.pager.ListController
import app.pager.LoadingController
import app.pager.PausableHost
import kotlinx.coroutines.launch
import app.pager.CoroutineLauncher
import app.screens.PageState
import app.state2.ConnectedConfState
import app.tasks.NextPageCallback
import app.tasks.RefreshCallback
import app.ui.ScreenPresenter
import app.deeplink.UriFactoryTask

class WishListPresenter(val connectedConf: ConnectedConfState) : WishListModelScope(connectedConf) {

    override val proxy get() = wishListView
    override fun getLoadingController() = loadingController

    var pendingEntry: WishListModel.Entry? = null
    private val actionCallback = ActionCallback(10, this)
    private val status = WishListStatus.Idle
    private val actionBar = ActionBarModel(ServiceLocator.resources.wishListTitle(), actionCallback)
    private val listController = ListController()
    private val loadingController = LoadingController()
    private val screenPresenter = ScreenPresenter()
    private val wishListView: WishListView = ServiceLocator.uiFactory.createWelcomeBanner(
        this,
        actionBar.content,
        screenPresenter.screen,
        listController.layout,
        loadingController.visibilityView,
        RefreshCallback(9, this)
    )
    var nextPageTrigger = NextPageTrigger(NextPageCallback(8, this))
    private val pageState = PageState(null, model.products())

    /**
     * Kotlin runs property initializers and this block in declaration order, so wishListView and
     * actionCallback must stay declared above it.
     */
    init {
        (wishListView as PausableHost).setActions(actionCallback)
        CoroutineLauncher.observe(this, model.events(), EventCallback(17, this))
        // Loads the first page of the wish list
        launch {
            model.loadNextPage()
        }
    }

    /** Reloads the wish list. */
    fun refresh() {
        launch {
            model.refresh()
        }
    }

    fun loadNextPage() {
        launch {
            // Inside the coroutine, a new trigger replaces the old one before the next page starts
            // loading.
            nextPageTrigger = NextPageTrigger(UriFactoryTask(8, this@WishListPresenter))
            model.loadNextPage()
        }
    }
}
