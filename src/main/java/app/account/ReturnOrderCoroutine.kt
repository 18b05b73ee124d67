/*
 * Refetches an order by id; when that returns null it reports null, otherwise it fetches the
 * returnable order for the refreshed id and passes both on.
 */
package app.account

import com.misavo.models.OrderDetail
import com.misavo.models.returns.ReturnableOrder

suspend fun ReturnOrderBatchCoroutine(ownerScreen: OrderDetailsViewModel, detail: OrderDetail) {
    val refreshed: OrderDetail? = ownerScreen.ordersRepository.fetchOrderDetail(detail.id)
    if (refreshed == null) {
        ownerScreen.onOrderDetailLoaded(null)
    } else {
        val returnable: ReturnableOrder = ownerScreen.ordersRepository.fetchReturnableOrder(refreshed.id)
        ownerScreen.onReturnableOrderLoaded(refreshed, returnable)
    }
}
