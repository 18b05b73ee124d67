package app.account

import app.account.PersonalInfosActionsExt
import com.misavo.models.OrderDetail
import com.misavo.models.shop.OrderProductItem

class ProductImageLoader(
    private val orderId: OrderDetailsViewModel,
    private val order: OrderDetail,
    private val observerB: OrderProductItem
) {
    private lateinit var observerC: PersonalInfosActionsExt
    /**
     * observerC is reassigned on every call. The fetched image URL for this order product goes to
     * the screen's presenter.
     */
    suspend fun load() {
        observerC = orderId.presenter
        (orderId.repository.getProductImage(
            order.id,
            observerB.orderItemProductId
        )).let {
            observerC.setImageUrl(it)
        }
    }
}
