package app.account

import com.misavo.models.shop.ProductWithDataInterface
import com.misavo.models.shop.WishListProduct
import kotlinx.coroutines.flow.Flow

/**
 * What the wish-list screen (WishlistScreen) asks of its store (WishlistStore): the first stock alerts and wish-list
 * products as they change, a refresh of both lists, and adding or removing one product in either list.
 */
interface ProductActions {

    fun alertUpdates(): Flow<List<WishListProduct>>

    fun wishlistUpdates(): Flow<List<WishListProduct>>

    /** Reloads the stock alerts and the wish list. */
    suspend fun submitCartRequest()

    suspend fun addAlert(ean: String)

    suspend fun removeAlert(product: ProductWithDataInterface)

    suspend fun addToWishlist(product: ProductWithDataInterface)

    suspend fun removeFromWishlist(product: ProductWithDataInterface)
}
