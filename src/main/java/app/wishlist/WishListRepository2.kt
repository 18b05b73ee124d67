package app.wishlist

import com.misavo.models.shop.WishListProduct
import combinedata.ObservableState

interface WishListRepository2 {

    fun observeProducts(): ObservableState

    suspend fun loadNextPage()

    suspend fun refreshProducts()

    suspend fun removeProduct(product: WishListProduct)

    /**
     * Pairs each product with the page number it was loaded from.
     */
    data class ProductInAPage(val product: WishListProduct, val page: Int)

    data class ProductsInfos(
        val products: List<ProductInAPage>,
        val mayHaveAnotherPage: Boolean,
    )
}
