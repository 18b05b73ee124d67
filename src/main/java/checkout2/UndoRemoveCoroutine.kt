package checkout2

import com.misavo.models.cart.ProductCartItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The undo of a line's removal (BasketItemAction kind 1, the removal snackbar's button): the line comes back into
 * the cart (Basket.UndoRemoveCoroutine). Built from Java as the launch's suspend block ([continuation] null when built).
 */
class UndoRemoveCoroutine(val basket: Basket, val item: ProductCartItem, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (suspend { Basket.UndoRemoveCoroutine(basket, item).run() }).startCoroutineUninterceptedOrReturn(completion)
}
