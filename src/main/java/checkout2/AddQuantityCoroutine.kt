/*
 * Sets a cart item's quantity through the basket's interactor and then refreshes the basket's
 * view. The object also serves as the suspend block of a coroutine launch: invoke starts run with
 * the launch's completion.
 */
package checkout2

import com.misavo.models.cart.ProductCartItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class AddQuantityCoroutine(val quantity: Int, val item: ProductCartItem, val textField: Basket) :
    Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /** As ItemIncrementAction builds it from Java: the launch's suspend block ([continuation] null when built). */
    constructor(quantity: Int, continuation: Continuation<*>?, item: ProductCartItem, basket: Basket) : this(quantity, item, basket)

    /**
     * Starts run directly on the caller's thread with no dispatcher. It returns run's result, or
     * the suspension marker if run suspends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        textField.interactor.setQuantity(item.id, quantity)
        // The refresh runs only after setQuantity has returned.
        textField.proxy.refresh()
    }
}
