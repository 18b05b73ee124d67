package app.basket

import com.misavo.models.shop.WishListProduct
import kotlinx.coroutines.flow.Flow

/**
 * The wish-list rail's model (WishListController, as the basket's BasketItemModel holds it): the first products of
 * the shopper's wish list, and adding a product to it.
 */
interface WishListSource {
    val wishList: Flow<List<WishListProduct>>

    suspend fun addToWishList(product: WishListProduct)
}
