package screens.shop

import com.misavo.models.shop.Product

internal class ProductDetailFetchCoroutine(private val screen: ProductDetailViewModel, private val product: Product) {


    // the call must be in a coroutine scope
    suspend fun run() {
        if (screen.showSizeGuide) {
            // Products without a path are skipped, so with the size guide shown nothing is loaded
            // for them.
            product.path?.let { screen.loadProduct(it) }
        } else {
            screen.quickShopRepository.addToQuickShop(product)
        }
    }
}
