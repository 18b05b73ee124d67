/*
 * Removes the cart items whose article id is in articleIds, optionally adds a donation, then
 * publishes the final state once.
 */
package com.misavo.model.business.cart

import app.core.domain.model.DonationArticle

internal suspend fun CartBMImpl.donationArticleCoroutine(
    initialState: CartBMImpl.CartState,
    articleIds: List<Long>,
    donation: DonationArticle?
) {
    var cartState = initialState
    // The filtered list comes from the initial cart, and each removal passes the item id, not the
    // article id, to removeFromCart.
    cartState.cart.items.filter {
        articleIds.contains(it.articleId)
    }.forEach {
        cartState = removeFromCart(cartState, it.id)
    }
    donation?.let {
        // The donation is applied to the state after the removals.
        cartState = addToNotExpiredCart(cartState, it.id, false, null)
    }
    setCurrentCartState(cartState)
}
