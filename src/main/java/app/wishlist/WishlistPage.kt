package app.wishlist

import com.misavo.model.models.oms.wishlist.WishlistResponseItem

/**
 * One page of wishlist or alert items from the OMS. [total] is the number of pages known so far:
 * the current page, plus one when the content-range header says more follow.
 */
data class WishlistPage(
    val items: Set<WishlistResponseItem>,
    val total: Int,
)
