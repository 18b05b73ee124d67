package app.wishlist

import com.misavo.models.shop.WishListProduct
import combinedata.ObservableState

/**
 * Actions for wish list
 *
 * */
interface WishListRepository {

    /**
     * Create a key for a product in product repository pair list
     *
     * @param product WishListProduct
     * @return String
     * */
    fun getProductKey(
        product: WishListProduct
    ): String

    /**
     * Notify page has changed with new products or removed one
     *
     * */
    fun getPages(): ObservableState<ProductsInfo>

    /**
     * Whether another page can be loaded
     * */
    val hasMorePages: Boolean

    /**
     * Load first page
     *
     * */
    suspend fun loadFirstPage(

    )

    /**
     * Load next page
     * */
    suspend fun loadNextPage(

    )

    /**
     * Refresh product information from a page
     *
     * @param item ProductInPage
     * */
    suspend fun refreshProduct(
        item: ProductInPage
    )

    /**
     * Product in its original page
     *
     * @property product WishListProduct
     * @property page Int
     * @constructor
     */
    data class ProductInPage(
        @JvmField
        val product: WishListProduct,
        val page: Int
    )

    /**
     * Products on a page of a source
     *
     * @property products List<ProductInPage>
     * @property mayHaveAnotherPage Boolean
     * @constructor
     */
    data class ProductsInfo(
        val products: List<ProductInPage>,
        val mayHaveAnotherPage: Boolean
    )
}
