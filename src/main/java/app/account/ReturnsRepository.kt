package app.account

import app.state2.ConnectedConfState
import com.misavo.models.returns.ReturnableOrder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ReturnsRepository(
    override val coroutineContext: CoroutineContext,
    private val connectedConfState: ConnectedConfState
) : OrderDetailsRepository, CoroutineScope {
    /**
     * Read once at construction, so a later locale change in confState is not seen here.
     */
    private val locale = connectedConfState.confState.locale

    override val customerId: String
        get() = locale

    /**
     * Fetches every returnable order, then takes the first whose number matches and isReturnable
     * is true. Returns null when none match.
     */
    override suspend fun getReturnableOrder(orderNumber: String): ReturnableOrder? {
        val orders = connectedConfState.paymentActions.returnableOrders.fetch(null)
        return orders.find { it.orderNumber == orderNumber && it.isReturnable }
    }

    override fun getFullName(): Pair<String, String> {
        val customerData = connectedConfState.confState.siteConfig
        val misc = customerData.misc
        return Pair(misc.email, misc.phone)
    }

    /**
     * The address and password calls pass straight through to paymentActions.
     */
    override suspend fun updateAddress(
        orderId: String
    ) = connectedConfState.paymentActions.updateAddress(orderId)

    override suspend fun addAddress(
        orderId: String
    ) = connectedConfState.paymentActions.addAddress(orderId)

    override suspend fun changePassword(
        orderId: String,
        reason: String
    ) = connectedConfState.paymentActions.changePassword(orderId, reason)
}
