/*
 * Runs a pull-to-refresh by asking the owner's alerts service to refresh its products.
 */
package app.wishlist

class PullToRefreshCoroutine(private val owner: StockAlertsScreen) {
    suspend fun execute() {
        with(owner) {
            alertsService.refreshProducts()
        }
    }
}
