/*
 * Deletes a card through the payment service first, then drops cached payment means with its id,
 * so a thrown error skips that update.
 */
package app.cart

import com.misavo.models.payment.PaymentCard

suspend fun AccountStore.deleteCard(toDelete: PaymentCard) {
     paymentServices.deletePaymentCard(connectedConfState.confState.country, connectedConfState.connectedState, toDelete.id)
     paymentMeansState.update(paymentMeansState.awaitValue(Long.MAX_VALUE).filter {card -> card.id != toDelete.id  })
}
