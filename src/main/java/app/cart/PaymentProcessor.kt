/*
 * Pays for the cart held in a CartState through the checkout services, always using that state's
 * cart id. submitPayment and payWithElement post a request and pass the response to
 * handleResponse, which maps it to a PaymentResult and, when authorised, records the payment
 * through the cart state's address actions. payOrder posts an order payment with empty request
 * fields, then records the payment.
 */
package app.cart

import app.cart.request.CheckoutServices
import app.gallery.StringResources
import app.payments.PaymentResult
import app.state2.CartState
import app.state2.ConnectedConfState
import app.state2.RootState
import app.util.AppContainer
import combinedata.BaseRepository
import combinedata.DeviceInfo
import com.misavo.model.models.jolicode.payment.OrderPaymentRequest
import com.misavo.model.models.jolicode.payment.PaymentsResponse
import com.misavo.models.cart.PaymentMethod
import kotlinx.serialization.json.JsonElement

class PaymentProcessor(
    key: String?,
    rootState: RootState,
    private val cartState: CartState,
) :
    BaseRepository(key) {

    /**
     * These are fetched from the app container at construction, which throws if the container
     * instance is null.
     */
    private val paymentServices = AppContainer.instance!!.get(CheckoutServices::class)
    private val strings = AppContainer.instance!!.get(StringResources::class)
    private val device = AppContainer.instance!!.get(DeviceInfo::class)

    /**
     * Posts the chosen payment method for the current cart, then classifies the response through
     * handleResponse.
     */
    suspend fun submitPayment(
        adyenPaymentMethod: String,
        connectedState: ConnectedConfState,
    ): PaymentResult {
        val paymentsResponse = paymentServices.postPayments(
            country = connectedState.confState.country,
            cartId = cartState.cartId,
            paymentMethod = adyenPaymentMethod,
            connectedState = connectedState.connectedState
        )

        return handleResponse(
            responseGiven = paymentsResponse,
            connectedState = connectedState,
        )
    }

    suspend fun payOrder(connectedState: ConnectedConfState) {
        val paymentsResponse = paymentServices.postOrderPayment(
            country = connectedState.confState.country,
            connectedState = connectedState.connectedState,
            cartId = cartState.cartId,
            OrderPaymentRequest(
                returnUrl = null,
                stateData = null,
                browserInfos = OrderPaymentRequest.BrowserInfo(),
                legalTerms = null
            ),
        )

        // Records the payment with a null donation token, null references and a default
        // PaymentMethod.
        cartState.addressActions.submitPayment(
            connectedState = connectedState,
            donationToken = null,
            pspReference = null,
            merchantReference = null,
            adyenPaymentMethod = PaymentMethod()
        )
    }


    suspend fun payWithElement(
        connectedState: ConnectedConfState,
        stateData: JsonElement,
        legalTerms: Boolean?,
        returnUrl: String
    ): PaymentResult {
        // Sends the element's state data with the return URL. A null legalTerms is sent as false.
        val paymentsResponse = paymentServices.postPaymentWithElement(
            country = connectedState.confState.country,
            connectedState = connectedState.connectedState,
            cartId = cartState.cartId,
            OrderPaymentRequest(
                returnUrl = returnUrl,
                stateData = stateData,
                browserInfos = OrderPaymentRequest.BrowserInfo(),
                legalTerms = legalTerms ?: false
            ),
        )

        return handleResponse(paymentsResponse, connectedState)
    }

    /**
     * Branches are checked in order, so an authorised code wins even when additionalData is
     * present, and additionalData wins over any refusal code.
     */
    suspend fun handleResponse(
        responseGiven: PaymentsResponse,
        connectedState: ConnectedConfState,
    ): PaymentResult {
        when {
            responseGiven.resultCode == "Authorised" -> {
                // Passes the response's references on. A missing payment method is replaced by a
                // default PaymentMethod.
                cartState.addressActions.submitPayment(
                    connectedState = connectedState,
                    donationToken = responseGiven.donationToken,
                    pspReference = responseGiven.pspReference,
                    merchantReference = responseGiven.merchantReference,
                    adyenPaymentMethod = responseGiven.paymentMethod ?: PaymentMethod()
                )

                return PaymentResult.Canceled
            }

            // Any additionalData is passed back as its string form inside NeedAction.
            responseGiven.additionalData != null ->
                return PaymentResult.NeedAction(
                    responseGiven.additionalData.toString()
                )

            // Only these refusal codes show the refusal reason from the response
            responseGiven.refusalReasonCode == "2" || responseGiven.refusalReasonCode == "24" -> {
                // For codes "2" and "24", a null refusalReason falls back to the default message.
                // For example, code "24" with no reason yields Error with the default message.
                var message2 =
                    responseGiven.refusalReason ?: strings.defaultErrorMessage()
                return PaymentResult.Error(message2)
            }

            else -> {
                // Every other response, including other refusal codes, yields the default error
                // message.
                var message = strings.defaultErrorMessage()
                return PaymentResult.Error(message)
            }
        }
    }
}
