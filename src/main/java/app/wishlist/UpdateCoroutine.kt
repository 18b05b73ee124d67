package app.wishlist

import app.wishlist.WishListRepository.ProductInPage

class UpdateCoroutine(
    private val owner: StockAlertsScreen,
    private val item: ProductInPage
) {
    /** The delete of an alert row of the stock alerts page (its products come from a WishListRepository2). */
    constructor(owner: StockAlertsScreen, item: WishListRepository2.ProductInPage) : this(owner, ProductInPage(item.product, item.page))

    suspend fun execute() {
        with(owner) {
            with(item) {
                // Removal goes through the repository; no local list is edited here.
                alertsService.removeProduct(product)
            }
        }
    }
}
