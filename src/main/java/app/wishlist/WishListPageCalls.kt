package app.wishlist

import app.cart.CartLookup
import app.factory.ServiceLocator

/*
 * The wish-list pages' parts under the names their callers use.
 */

/** The list's last row, which runs [onVisible] each time it is shown (VisibilityTrigger: the next page). */
fun ServiceLocator.createScreenScope(onVisible: CartLookup): ScreenScope = VisibilityItem(onVisible)

/** A page of the wish list (WishListBMImpl.getWishListPage). */
internal suspend fun alerts.WishListBMImpl.fetchPage(page: Int) = getWishListPage(page)
