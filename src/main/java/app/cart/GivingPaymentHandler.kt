/*
 * Submits a donation payment tied to an e-reservation through CheckoutServices and turns any
 * status other than "completed" into an error. The checkout services are looked up once when the
 * handler is built. The country and connected state are read from connectedConfState on each call.
 */
package app.cart

import app.cart.request.CheckoutServices
import app.localization2.WrappedException
import app.state2.ConnectedConfState
import app.state2.RootState
import app.util.AppContainer
import com.misavo.model.models.jolicode.payment.AdyenGivingResponse
import com.misavo.models.cart.PaymentMethod
import combinedata.BaseRepository

class GivingPaymentHandler(
    key: String,
    rootState: RootState,
    private val connectedConfState: ConnectedConfState,
) : BaseRepository(key) {

    /**
     * Resolved at construction; the `!!` throws if AppContainer.instance is still null at that
     * point.
     */
    private val paymentServices: CheckoutServices = AppContainer.instance!!.get(CheckoutServices::class)

    /**
     * N'envoie que l'eréservation + le paiement à la solution de paiement, puis vérifie que le statut retourné est "completed".
     */
    suspend fun sendDonation(
        eReservationId: String,
        issuerId: String,
        paymentMethod: PaymentMethod,
        redirectToPage: String,
        installments: Int
    ) {
        // Read on every call, so a country change in the shared conf state applies to the next
        // donation.
        val country = connectedConfState.confState.country
        val response: AdyenGivingResponse = paymentServices.submitGivingPayment(
            country = country,
            connectedState = connectedConfState.connectedState,
            eReservationId = eReservationId,
            issuerId = issuerId,
            paymentMethod = paymentMethod,
            redirectToPage = redirectToPage,
            installments = installments,
        )
        // Only the exact string "completed" succeeds, and success returns nothing. Any other
        // status raises a WrappedException naming it.
        if (response.status != "completed") {
            throw WrappedException("Adyen giving status : ${response.status}", null)
        }
    }
}
