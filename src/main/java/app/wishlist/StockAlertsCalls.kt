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
