// Stand-in for Adyen Checkout components-core 5 (not served here): a redirect to a page of the
// payment method; its answer comes back through the app's return URL.
package com.adyen.checkout.components.core.action

data class RedirectAction(
    override val type: String? = ACTION_TYPE,
    override val paymentData: String? = null,
    override val paymentMethodType: String? = null,
    val url: String? = null,
    val method: String? = null,
) : Action() {
    companion object {
        const val ACTION_TYPE = "redirect"
    }
}
