package checkout2

import com.misavo.models.cart.Cart

class ValidateCheckoutJob(
        val summary: StepSummary,
        val cart: Cart
) {
    suspend fun run() {
        // Gift orders go straight to the task and skip tracking and payment.
        if (summary.checkoutState.isGiftOrder) {
            summary.checkoutState.gotoTask()
        } else {
            val tracker = summary.validationLazy.value
            val trackingName = "Page paiement"
            // Variants are loaded before checkout step 3 is tracked.
            tracker.loadVariantsSuspend(cart.items)
            val deliverySelection = summary.checkoutState.getDeliverySelection()
            tracker.trackCheckoutStepSuspend(3, trackingName, cart, true, deliverySelection)
            // The payment methods are fetched for the cart as it is now, then the payment opens
            // with the amount in minor units.
            val paymentMethods = summary.checkoutState.fetchCountryCode()
            summary.proxy.openPayment(cart.minorUnitsTotalPrice, paymentMethods, cart.isoCurrency)
        }
    }
}
