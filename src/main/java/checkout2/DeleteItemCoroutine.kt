package checkout2

import app.state2.ConnectedConfState2
import com.misavo.models.cart.ProductCartItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The "yes" of the basket's wish-list prompt (screens.shop.DeferredAction kind 1, which launches it in the basket):
 * the line the shopper just removed goes to the wish list of [confState]'s session (Basket.SaveItemCoroutine).
 * Built from Java as a suspend block of the launch ([continuation] is the launch's, null when built).
 */
class DeleteItemCoroutine(
    val basket: Basket,
    val confState: ConnectedConfState2,
    val item: ProductCartItem,
    continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (suspend { Basket.SaveItemCoroutine(basket, confState, item).run() }).startCoroutineUninterceptedOrReturn(completion)
}
