package basket

/** The row of a basket's e-card line (its message's edit, its removal by a swipe). */
typealias BasketWishListItemView = app.basket.CartItemRow

/**
 * The prompt after a line's removal when its article is not in the wish list: add it to the wish list, keep it in
 * the basket (the removal undone), or close (app.basket.RevertDeleteViewModel).
 */
typealias WishlistPrompt = app.basket.RevertDeleteViewModel
