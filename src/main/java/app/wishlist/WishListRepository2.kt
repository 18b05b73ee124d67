/*
 * Contract for a paged wishlist: callers observe ProductsPage state while suspend calls load the
 * next page, refresh, or remove a product; each product records the page it came from.
 */
package app.wishlist

import com.misavo.models.shop.WishListProduct
import combinedata.ObservableState

interface WishListRepository2 {

    fun observeProducts(): ObservableState<ProductsPage>

    suspend fun loadNextPage()

    suspend fun refreshProducts()

    suspend fun removeProduct(product: WishListProduct)

    data class ProductInPage(@JvmField val product: WishListProduct, val page: Int)

    data class ProductsPage(
        val products: List<ProductInPage>,
        val canLoadNextPage: Boolean,
    )
}
