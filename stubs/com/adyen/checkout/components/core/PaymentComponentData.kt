// Stand-in for Adyen Checkout components-core 5 (not served here): what the shopper entered in a
// payment component, as handed to the drop-in service on submit.
package com.adyen.checkout.components.core

import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails

data class PaymentComponentData<T : PaymentMethodDetails>(
    val paymentMethod: T?,
    val storePaymentMethod: Boolean? = null,
    val amount: Amount? = null,
)
