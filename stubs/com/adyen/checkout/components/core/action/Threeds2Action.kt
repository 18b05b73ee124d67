// Stand-in for Adyen Checkout components-core 5 (not served here): a 3-D Secure 2 step
// (fingerprint or challenge, by subtype).
package com.adyen.checkout.components.core.action

data class Threeds2Action(
    override val type: String? = ACTION_TYPE,
    override val paymentData: String? = null,
    override val paymentMethodType: String? = null,
    val token: String? = null,
    val subtype: String? = null,
) : Action() {
    companion object {
        const val ACTION_TYPE = "threeDS2"
    }
}
