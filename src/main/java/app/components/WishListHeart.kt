package app.components

import com.misavo.models.shop.ProductWithDataInterface

/** The wish-list heart's logic as its taps reach it ([ProductButtonModel]): a tap on a full heart takes the product out. */
interface WishListHeart {
    fun removeFromWishList(product: ProductWithDataInterface)
}
