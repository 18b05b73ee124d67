package checkout2

import com.misavo.models.cart.Cart
import com.misavo.models.delivery.DeliverySelection
import combinedata.ObservableState

/**
 * The checkout state a tunnel step reads: the cart (followed and as first read), the country code
 * and whether the order is a gift order, plus the calls of the summary step.
 */
interface DeliveryStepState {

    val cartFlow: ObservableState<Cart>

    val cart: Cart
    val countryCode: String
    val isGiftOrder: Boolean

    /**
     * The payment methods offered for the cart, as the payment gateway's JSON answer, which the
     * payment screen is opened with.
     */
    suspend fun fetchCountryCode(): String

    /** The pending cart error, if any; reading it clears it. */
    suspend fun awaitErrorMessage(): String?

    suspend fun getDeliverySelection(): DeliverySelection

    /** Pays an order that has nothing left to pay (a gift order). */
    suspend fun gotoTask()

    /**
     * The summary's header button (checkoutService.actionLabel): the delivery step opens again over the summary, with
     * no stepper, so that its validation comes back to the summary (SerializerFactory kind 25, moved aside, pushes the
     * same StepDelivery(null, cart state, connected conf state) for a StepSummary). The button hands its action two
     * nulls: [context] is not read.
     */
    fun handleCheckoutTaskView(context: Any?)
}
