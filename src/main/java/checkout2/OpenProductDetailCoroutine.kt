package checkout2

import app.pager.DefaultScreenState
import screens.shop.ProductDetailViewModel

class OpenProductDetailCoroutine(
    private val basket: Basket,
    private val productId: String,
) {
    suspend operator fun invoke() {
        // The screen is pushed only after the product load returns.
        DefaultScreenState.instance.push(ProductDetailViewModel(
            this.basket.config, this.basket.interactor.loadProduct(this.productId), null, null, 52), null)
    }
}
