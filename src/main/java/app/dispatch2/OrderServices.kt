package app.dispatch2

import app.state2.ConnectedState
import com.misavo.model.models.jolicode.poshmark.CreatePoshmarkResellResponse
import com.misavo.model.models.oms.order.OrderDetailResponseItem
import com.misavo.models.config.Country
import java.io.File
import oms.OmsServices

/**
 * The connected user's orders on the OMS.
 */
interface OrderServices : OmsServices {
    suspend fun refreshOrder(country: Country, orderId: String, state: ConnectedState)

    suspend fun getOrderDetail(country: Country, orderId: String, state: ConnectedState): OrderDetailResponseItem

    suspend fun createPoshmarkResell(country: Country, orderId: String, productId: String, state: ConnectedState): CreatePoshmarkResellResponse

    /**
     * Downloads the file at returnUrl; gives its content type and the file. Takes no country,
     * unlike the other order calls.
     */
    suspend fun cancelOrder(state: ConnectedState, returnUrl: String): Pair<String, File?>

    /**
     * page and pageSize are plain ints with no range check at this level.
     */
    suspend fun getOrders(state: ConnectedState, country: Country, page: Int, pageSize: Int): Any?
}
