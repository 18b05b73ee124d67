/*
 * Sets a cart item's quantity to one less than the passed value, through the basket's interactor;
 * the class can also serve directly as a launch block.
 */
package checkout2

import com.misavo.models.cart.ProductCartItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class BasketQuantityCoroutine(
    private val quantity: Int,
    private val item: ProductCartItem,
    private val basket: Basket,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /** As ItemDecrementAction builds it from Java: the launch's suspend block ([continuation] null when built). */
    constructor(quantity: Int, continuation: Continuation<*>?, item: ProductCartItem, basket: Basket) : this(quantity, item, basket)

    /**
     * Starts the suspend invoke() without a dispatcher and returns either its result or the
     * suspended marker.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        // The new value comes from the quantity passed in, not from the item: 3 sets 2, and 1 sets
        // 0.
        this.basket.interactor.setQuantity(this.item.id, this.quantity - 1)
    }
}
