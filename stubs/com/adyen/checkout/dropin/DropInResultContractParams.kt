// Stand-in for Adyen Checkout drop-in 5 (not usable here): what the drop-in is started with (the
// order's payment methods and the app's drop-in service; without one, the drop-in uses the
// drop-in service the app's manifest declares).
package com.adyen.checkout.dropin

import app.dropin.DropInServiceBase
import com.adyen.checkout.components.core.PaymentMethodsApiResponse

data class DropInResultContractParams(
    val paymentMethodsApiResponse: PaymentMethodsApiResponse,
    val serviceClass: Class<out DropInServiceBase>? = null,
)
