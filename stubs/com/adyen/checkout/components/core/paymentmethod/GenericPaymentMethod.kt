// Stand-in for Adyen Checkout components-core 5 (not served here): a payment method known only by
// its type (and, for a stored one, its id).
package com.adyen.checkout.components.core.paymentmethod

data class GenericPaymentMethod(
    override val type: String?,
    override val storedPaymentMethodId: String? = null,
) : PaymentMethodDetails()
