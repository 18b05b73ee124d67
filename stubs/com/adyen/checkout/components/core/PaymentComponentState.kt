// Stand-in for Adyen Checkout components-core 5 (not served here): the state a payment component
// submits (minified in the app as N2.n_2).
package com.adyen.checkout.components.core

import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails

interface PaymentComponentState<T : PaymentMethodDetails> {
    val data: PaymentComponentData<T>

    val isInputValid: Boolean

    val isReady: Boolean

    val isValid: Boolean
        get() = isInputValid && isReady
}
