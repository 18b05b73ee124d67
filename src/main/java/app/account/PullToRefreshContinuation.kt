package app.account

internal class PullToRefreshContinuation(private val viewModel: WishlistScreen) {
    /**
     * Pending alert and list state is applied before both lists reload.
     */
    suspend fun invokeSuspend() {
        viewModel.alertsViewModel.applyPendingState()

        (viewModel.lazyModel.value as ProductListSection).applyPendingState()

        viewModel.store.submitCartRequest()
    }
}
