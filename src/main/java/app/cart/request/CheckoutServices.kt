package app.cart.request

import app.state2.ConnectedState
import com.misavo.model.models.jolicode.payment.AdyenGivingResponse
import com.misavo.model.models.jolicode.payment.Card
import com.misavo.model.models.jolicode.payment.OrderPaymentRequest
import com.misavo.model.models.jolicode.payment.PaymentsResponse
import com.misavo.model.network.cms.CMSServices
import com.misavo.models.cart.PaymentMethod
import com.misavo.models.config.Country
import combinedata.DeviceInfo

/**
 * The payment calls of the CMS for the connected user's order (the cart id is the order id).
 */
interface CheckoutServices : CMSServices {

    /**
     * Returns the raw payment methods payload for the order.
     */
    suspend fun getPaymentMethods(country: Country, deviceData: DeviceInfo.Data, user: ConnectedState, orderId: String): String

    suspend fun submitGivingPayment(
        country: Country, connectedState: ConnectedState, eReservationId: String, issuerId: String,
        paymentMethod: PaymentMethod, redirectToPage: String, installments: Int
    ): AdyenGivingResponse

    suspend fun getPaymentCards(country: Country, connectedState: ConnectedState): List<Card>

    suspend fun postPaymentWithElement(country: Country, connectedState: ConnectedState, cartId: String, request: OrderPaymentRequest): PaymentsResponse

    /**
     * The response is discarded, so the caller gets Unit whatever the server returns.
     */
    suspend fun deletePaymentCard(country: Country, connectedState: ConnectedState, cardId: String)

    suspend fun postOrderPayment(country: Country, connectedState: ConnectedState, cartId: String, request: OrderPaymentRequest)

    /**
     * paymentMethod goes out as a plain String body.
     */
    suspend fun postPayments(country: Country, cartId: String, paymentMethod: String, connectedState: ConnectedState): PaymentsResponse
}
