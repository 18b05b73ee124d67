package wishlist

/**
 * The "yes" of the basket's wish-list prompt: screens.shop.DeferredAction(basket, session, line, 1), which launches
 * checkout2.DeleteItemCoroutine (the removed line goes to the wish list).
 */
typealias SaveItemAction = screens.shop.DeferredAction
