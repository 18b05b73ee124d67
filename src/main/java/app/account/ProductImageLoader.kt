package app.account

import app.account.PersonalInfosActionsExt
import com.misavo.models.OrderDetail
import com.misavo.models.shop.OrderProductItem

class ProductImageLoader(
    private val orderId: OrderDetailsViewModel,
    private val order: OrderDetail,
    private val observerB: OrderProductItem
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form the order page's merged action (DispatchingAction kind 0) builds it in: [completion] is unused. */
    constructor(
        orderId: OrderDetailsViewModel,
        order: OrderDetail,
        observerB: OrderProductItem,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(orderId, order, observerB)

    /** Run as a coroutine block: loads the image. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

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
