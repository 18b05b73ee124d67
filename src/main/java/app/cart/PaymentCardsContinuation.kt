/*
 * Loads the country's payment cards and rebuilds each service item as a PaymentCard, passing its
 * reference first.
 */
package app.cart

import com.misavo.models.payment.PaymentCard

suspend fun AccountStore.paymentCards(): List<PaymentCard> = paymentServices.getPaymentCards(connectedConfState.confState.country, connectedConfState.connectedState).map {
     PaymentCard(it.reference, it.variant, it.expiryMonth, it.expiryYear, it.holderName, it.cardNumber)
}
