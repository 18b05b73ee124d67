/*
 * Puts a new next-page trigger on the owner, then asks its alerts service to load the next page.
 */
package app.wishlist

import app.lookbook.ViewModelAction

class LoadNextPageCoroutine2(private val owner: StockAlertsScreen) {
    suspend fun execute() {
        with(owner) {
            nextPageLoader = VisibilityTrigger(ViewModelAction(10, this))
            alertsService.loadNextPage()
        }
    }
}
