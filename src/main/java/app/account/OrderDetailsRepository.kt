package app.account

import com.misavo.models.OrderDetail
import com.misavo.models.returns.ReturnableOrder

/**
 * What the order-detail screen (OrderDetailsViewModel) asks about one order of the connected user
 * (ReturnsRepository serves it).
 */
interface OrderDetailsRepository {

    /** The id of the connected customer (shown on customised products). */
    val currentCustomerId: String

    suspend fun fetchOrderDetail(orderId: String): OrderDetail

    /** Asks the server to refresh the order, then gives its fresh detail. */
    suspend fun refreshOrder(orderId: String): OrderDetail

    /** The returnable order with this number, null when the order cannot be returned. */
    suspend fun getReturnableOrder(orderId: String): ReturnableOrder?

    /** Puts the product of the order up for resale and gives the link the server answers with. */
    suspend fun getProductImage(orderId: String, productId: String): String?
}
