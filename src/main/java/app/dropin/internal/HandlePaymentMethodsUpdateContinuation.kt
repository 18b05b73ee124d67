/*
 * Passes the order to o, replaces b's payment-methods response with the new one, and then emits
 * the PreparePayment event through y, always in that order.
 */
package app.dropin.internal

import app.dropin.events.DropInEvent
import com.adyen.checkout.components.core.OrderResponse
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.dropin.internal.ui.DropInViewModel

internal suspend fun DropInViewModel.handlePaymentMethodsUpdateContinuation(
    order: OrderResponse,
    paymentMethodsResponse: PaymentMethodsApiResponse
) {
    this.o(order)
    b.paymentMethodsApiResponse = paymentMethodsResponse
    y(DropInEvent.PreparePayment)
}
