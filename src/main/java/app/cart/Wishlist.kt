/*
 * Extends item alert operations and adds a page type that flags whether another page may follow.
 */
package app.cart

import alerts.ItemAlertOperations
import com.misavo.models.shop.WishListProduct

interface Wishlist : ItemAlertOperations {
    data class WishlistProductsPage(
        val products: List<WishListProduct>,
        val mayHaveAnotherPage: Boolean,
    )
}
