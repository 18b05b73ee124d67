/*
 * Refreshes the wish-list button state. invoke asks the repository whether the product's display
 * name is among the suggestions and publishes a button state with a click handler chosen by that
 * answer. The nested add and remove coroutines set pending before changing the repository, and the
 * next invoke consumes that flag.
 */
package app.components

import app.deeplink.AppLogger
import app.ui.ArticleTapHandler
import com.misavo.models.shop.ProductWithDataInterface
import screens.shop.displayName
import serializers.WishListTapHandler

internal class WishListUpdateCoroutine(
    private val state: ProductButtonModel,
    private val product: ProductWithDataInterface
) {

    suspend fun invoke() {
        try {
            // The pending flag is consumed by this refresh
            val pending = state.pending
            // Clearing right after reading means a single add or remove shows pending in exactly
            // one published state.
            state.pending = false
            state.viewState.setState(
                when (val inWishList = state.repository.fetchSuggestions(product.displayName)) {
                    true -> WishListButton.WishListButtonState(
                        inWishList = true,
                        onClick = ArticleTapHandler(6, state, product),
                        pending = pending
                    )
                    false -> WishListButton.WishListButtonState(
                        inWishList = false,
                        onClick = WishListTapHandler(9, state, product),
                        pending = pending
                    )
                    else -> null
                }
            )
        } catch (e: Exception) {
            // Any exception from the lookup or the state update is logged, and the state is set to
            // null.
            AppLogger.error("Problème au test wishList", e)
            state.viewState.setState(null)
        }
    }

    internal class WishListAddCoroutine(private val state: ProductButtonModel, private val product: ProductWithDataInterface) {

        suspend fun invoke() {

            // Marked before the add, so the following refresh reports it once.
            state.pending = true
            state.repository.addProduct(product)
        }
    }

    internal class WishListRemoveCoroutine(private val state: ProductButtonModel, private val product: ProductWithDataInterface) {

        suspend fun invoke() {

            state.pending = true
            state.repository.removeProduct(product)
        }
    }
}
