/*
 * Sends an email request for one cart item through the basket's interactor, passing the text
 * currently held by the basket's message queue and the item's id. The class can also serve
 * directly as a launch block.
 */
package checkout2

import com.misavo.models.cart.ProductCartItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class BasketItemCoroutine(
    private val basket: Basket,
    private val item: ProductCartItem,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    /** As BasketItemAction (kind 0) builds it from Java: the launch's suspend block ([continuation] null when built). */
    constructor(basket: Basket, item: ProductCartItem, continuation: Continuation<*>?) : this(basket, item)

    /**
     * Wraps the suspend invoke() and starts it without a dispatcher, returning either its result
     * or the suspended marker, so the caller resumes through completion.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        val interactor = this.basket.interactor
        val locale = basket.messageQueue.state.currentText()
        interactor.sendEmail(locale, this.item.id)
    }
}
