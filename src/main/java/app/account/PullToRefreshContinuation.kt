/*
 * Applies pending alert and wishlist list state, then calls the store's submitCartRequest, in that
 * order.
 */
package app.account

internal class PullToRefreshContinuation(private val viewModel: WishlistScreen) {
    suspend fun invokeSuspend() {
        viewModel.alertsList.applyPendingState()

        viewModel.wishList.applyPendingState()

        viewModel.store.submitCartRequest()
    }
}
