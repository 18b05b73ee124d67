package app.account

import app.callbacks.StateCallback
import app.factory.UiFactory
import app.pager.VisibilityView
import app.pager.VisibleScreen
import app.wishlist.ProductsSection

/**
 * The wish-list page's view (AlertsWishListPage) in the call form WishlistScreen makes it by: its alerts and wish-list
 * sections, its loader and its pull to refresh (StateCallback kind 4).
 */
fun UiFactory.createState(
    visibilityListener: WishlistScreen,
    alertsList: ProductsSection,
    loader: VisibilityView,
    wishList: ProductsSection,
    onPullToRefresh: StateCallback,
): AlertsWishListPage = AlertsWishListPage(visibilityListener, alertsList, loader as VisibleScreen, wishList, onPullToRefresh)
