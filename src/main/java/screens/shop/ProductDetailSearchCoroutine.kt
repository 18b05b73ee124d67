package screens.shop

import com.misavo.models.shop.Product

internal class ProductDetailSearchCoroutine(private val product: Product, private val screen: ProductDetailViewModel) {


    // the call must be in a coroutine scope
    suspend fun run() {
        // A product with a null path loads nothing.
        product.path?.let { screen.loadProduct(it) }
    }
}
