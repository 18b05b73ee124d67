/*
 * Answers a session's order and return lookups by delegating to the connected state's payment
 * actions. It also reports the customer id captured when the repository was made.
 */
package app.account

import app.state2.ConnectedConfState
import com.misavo.models.OrderDetail
import com.misavo.models.returns.ReturnableOrder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ReturnsRepository(
    override val coroutineContext: CoroutineContext,
    private val connectedConfState: ConnectedConfState
) : OrderDetailsRepository, CoroutineScope {
    /**
     * Read once at construction: the user of the session this repository was made for.
     */
    private val customerId = connectedConfState.connectedState.userId

    /**
     * Always returns the captured id, so a later change to the session's userId does not show
     * here.
     */
    override val currentCustomerId: String
        get() = customerId

    /**
     * Fetches the returnable orders again on every call, passing null to fetch. It returns the
     * first order whose number equals orderId and that is marked returnable, or null when none
     * matches, including when the list is empty.
     */
    override suspend fun getReturnableOrder(orderId: String): ReturnableOrder? {
        val orders = connectedConfState.paymentActions.returnableOrdersState.fetch(null)
        return orders.find { it.number == orderId && it.isReturnable }
    }

    /**
     * The order calls pass straight through to paymentActions.
     */
    override suspend fun fetchOrderDetail(orderId: String): OrderDetail =
        connectedConfState.paymentActions.fetchOrderDetail(orderId)

    override suspend fun refreshOrder(orderId: String): OrderDetail =
        connectedConfState.paymentActions.refreshOrder(orderId)

    override suspend fun getProductImage(orderId: String, productId: String): String? =
        connectedConfState.paymentActions.createPoshmarkResell(orderId, productId)
}
