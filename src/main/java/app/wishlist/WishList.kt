package app.wishlist

import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant

/**
 * The connected user's wish list (alerts/WishListBMImpl): adds or removes one item (a size of a variant) of a product.
 */
interface WishList {

    suspend fun addToWishList(product: Product, variant: Variant, item: Item)

    suspend fun removeFromWishList(product: Product, variant: Variant, item: Item)
}
