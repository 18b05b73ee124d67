package app.wishlist

import app.factory.AppComponent
import app.factory.ServiceLocator
import app.state2.ConnectedConfState2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow

/*
 * The stock alerts page (StockAlertsBase, StockAlertsScreen) reaches its repository under these names.
 */

/** Where StockAlertsBase gets its repository from: the app's component factory. */
val ServiceLocator.repositoryFactory: AppComponent get() = confService

/** The stock alerts of the connected user, page by page (WishListPager, a WishListRepository2), working in [scope]. */
fun AppComponent.createWishListRepository(scope: CoroutineContext, connectedConf: ConnectedConfState2): WishListRepository2 =
    createWishListPager(scope, connectedConf)

/** The alerts' products as they change (the page StockAlertsScreen shows). */
val WishListRepository2.products: StateFlow<WishListRepository2.ProductsPage> get() = observeProducts().flow

/**
 * The stock alerts' list page view (WishListDelegate) under the names StockAlertsScreen gives its parts: the page
 * itself (its listener), its action bar, list and loader; a pull on the list runs the callback set by
 * WishListDelegate.setRefreshCallback, [pagerCallback] until one is set. Built as UiComponentFactory.createSocialLinks
 * builds it (that maker types the page's listener WishListListener, which the page is not).
 */
internal fun app.factory.UiFactory.createSocialLinks(
    callback: StockAlertsScreen,
    pageAdapter: app.components.ActionBarContract,
    contentContainer: app.pager.TransitionHost,
    captionContainer: app.pager.VisibilityView,
    pagerCallback: () -> Unit
): WishListDelegate {
    lateinit var view: WishListDelegate
    view = WishListDelegate(
        callback,
        pageAdapter as app.components.ActionBarVC,
        contentContainer as app.pager.RecyclerScreen,
        captionContainer as app.pager.VisibleScreen,
        app.deeplink.UriFactoryTask(21, { view.refreshCallback?.invoke() ?: pagerCallback() })
    )
    return view
}
