/*
 * Loads a product by id through the basket's interactor and pushes its detail screen once the load
 * returns.
 */
package checkout2

import app.pager.DefaultScreenState
import screens.shop.ProductDetailViewModel
import app.screens.pushScreen

class OpenProductDetailCoroutine(
    private val basket: Basket,
    private val productId: String,
) {
    suspend operator fun invoke() {
        DefaultScreenState.instance.pushScreen(ProductDetailViewModel(
            this.basket.config, this.basket.interactor.loadProduct(this.productId), null, null, 52), null)
    }
}
