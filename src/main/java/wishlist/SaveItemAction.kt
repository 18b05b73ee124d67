package wishlist

import app.state2.ConnectedConfState
import checkout2.Basket
import com.misavo.models.cart.ProductCartItem
import kotlinx.coroutines.launch

/** The save button of the basket's wish-list prompt (kind 1): the removed line goes to the shopper's wish list. */
class SaveItemAction(val basket: Basket, val session: ConnectedConfState, val item: ProductCartItem, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> basket.launch { Basket.SaveItemCoroutine(basket, session, item).run() }
            else -> throw IllegalArgumentException("SaveItemAction kind $kind")
        }
    }
}
