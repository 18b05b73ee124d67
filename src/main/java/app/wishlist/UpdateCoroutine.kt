package app.wishlist

import app.wishlist.WishListRepository.ProductInPage

class UpdateCoroutine(
    private val owner: StockAlertsScreen,
    private val item: ProductInPage
) {
    suspend fun execute() {
        with(owner) {
            with(item) {
                // Removal goes through the repository; no local list is edited here.
                alertsService.removeProduct(product)
            }
        }
    }
}
