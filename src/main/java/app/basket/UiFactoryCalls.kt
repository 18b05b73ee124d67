package app.basket

import app.factory.UiFactory
import app.pager.TransitionHost

// UiFactory's makers of the basket's views, under the names the basket's logic classes call them by.

/** The wish-list rail of the basket, over its list of products (BasketWishListItem). */
internal fun UiFactory.createRecentSearch(list: TransitionHost): BasketListItem = createBasketListItem(list)
