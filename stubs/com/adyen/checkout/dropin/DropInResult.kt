// Stand-in for Adyen Checkout drop-in 5 (not usable here: it needs the unserved components-core):
// how the drop-in ended, handed to the screen that started it.
package com.adyen.checkout.dropin

sealed class DropInResult {
    /** The shopper left the drop-in. */
    object CancelledByUser : DropInResult()

    /** The payment failed; reason is what the drop-in service reported. */
    data class Error(val reason: String?) : DropInResult()

    /** The drop-in service finished the payment with this result. */
    data class Finished(val result: String) : DropInResult()
}

fun interface DropInCallback {
    fun onDropInResult(dropInResult: DropInResult?)
}
