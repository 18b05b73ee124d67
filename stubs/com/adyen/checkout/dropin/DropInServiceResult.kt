// Stand-in for Adyen Checkout drop-in 5 (the served drop-in AAR needs components-core, which is not
// served): the answer a drop-in service hands back after a submit or a further action (minified in
// the app as com.adyen.checkout.dropin.a_2).
package com.adyen.checkout.dropin

import app.dropin.ErrorDetails

sealed class DropInServiceResult {

    /** The payment is over; result is what the service reports to the screen that started it. */
    data class Finished(val result: String) : DropInServiceResult()

    /** The backend asks for a further step (redirect, 3-D Secure). */
    data class Action(val action: com.adyen.checkout.components.core.action.Action) : DropInServiceResult()

    /** The call failed: errorDialog is shown to the shopper, reason is kept for the caller. */
    data class Error(
        val errorDialog: ErrorDetails? = null,
        val reason: String? = null,
        val dismissDropIn: Boolean = false,
    ) : DropInServiceResult()
}
