/*
 * Handles a launch of the wish-list button. It first shows the wish-list state, then starts a
 * coroutine that removes the product when the suggestions lookup answers false. When a connected
 * configuration exists and the model is enabled, a second coroutine publishes a button state whose
 * click handler depends on a fresh lookup. The two launches are independent, so whether the second
 * sees the pending flag set by the first depends on scheduling.
 */
package app.components

import app.deeplink.AppLogger
import app.factory.ServiceLocator
import app.screens.WebCallbackAction
import app.wishlist.ActionCallback
import com.misavo.models.shop.ProductWithDataInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import screens.shop.displayName

internal class WishListLaunchAction(
    private val state: ProductButtonModel, private val scope: CoroutineScope, private val product: ProductWithDataInterface
) :
    () -> Unit {
    override fun invoke() {
        state.showWishListState()
        // Removes the product again when it turns out not to be in the wish list
        scope.launch {
            // The explicit false comparison means a null answer does not trigger the removal.
            if (state.repository.fetchSuggestions(product.displayName) == false) {
                state.pending = true
                state.repository.removeProduct(product)
            }
        }
        if (ServiceLocator.rootState.connectedConfState != null && state.enabled) {

            scope.launch {
                try {
                    // Reads then clears pending, so only this update carries it. For example,
                    // pending true here yields a state with pending = true, and the next refresh
                    // sees false.
                    val pending = state.pending
                    state.pending = false
                    state.viewState.setState(
                        when (val inWishList = state.repository.fetchSuggestions(product.displayName)) {
                            true -> WishListButton.WishListButtonState(
                                    inWishList = true,
                                    onClick = ActionCallback(4, state, product),
                                    pending = pending
                                )
                            false -> WishListButton.WishListButtonState(
                                    inWishList = false,
                                    onClick = WebCallbackAction(7, state, product), pending = pending
                                )
                            else -> null
                        }
                    )
                } catch (e: Exception) {
                    // Any failure is logged and the state is reset to null.
                    AppLogger.error("Problème au test wishList", e)
                    state.viewState.setState(null)
                }
            }
        }
    }
}
