package dialogs

import checkout2.Basket
import com.misavo.models.cart.ProductCartItem
import kotlinx.coroutines.launch

/** The dismiss of the basket's wish-list prompt (kind 9): the removed line is restored into the cart. */
class DismissAction(val kind: Int, val basket: Basket, val item: ProductCartItem) : () -> Unit {
    override fun invoke() {
        when (kind) {
            9 -> basket.launch { Basket.DismissRestoreCoroutine(basket, item).run() }
            else -> throw IllegalArgumentException("DismissAction kind $kind")
        }
    }
}
