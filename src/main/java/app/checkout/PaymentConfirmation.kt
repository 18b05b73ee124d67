/*
 * Payment state is either the initial cart state or a confirmation with three optional references
 * and a payment method.
 */
package app.checkout

import com.misavo.models.cart.PaymentMethod

sealed interface PaymentConfirmation {
    object InitialCartState : PaymentConfirmation
    data class Confirmation(
        val givingToken: String?,
        val pspReference: String?,
        val merchantReference: String?,
        val paymentMethod: PaymentMethod
    ) : PaymentConfirmation

}
