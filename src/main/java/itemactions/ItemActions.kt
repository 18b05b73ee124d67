package itemactions

import checkout2.Basket
import com.misavo.models.cart.ProductCartItem

// The taps of a basket line (Basket.buildItems).

/** The swipe of an article row (ActionRunner kind 8: the line is removed). */
typealias OptionalItemAction = app.screens.ActionRunner

/** The edit tap of an e-card row (WebCallbackAction kind 9: the message's alert). */
typealias WishlistItemPrimaryAction = app.screens.WebCallbackAction

/** The minus of a line holding one unit (kind 7): the line is removed. */
class RemoveItemAction(val kind: Int, val basket: Basket, val item: ProductCartItem) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> basket.removeItem(item)
            else -> throw IllegalArgumentException("RemoveItemAction kind $kind")
        }
    }
}
