/*
 * Reports the payment-method checkout step to the analytics service from AppContainer: a delivery
 * selection with the payment method type, then step 3 viewed. Every exception, including a missing
 * container instance, is logged and dropped, so callers never fail because of analytics.
 */
package checkout

import com.adyen.checkout.components.core.PaymentComponentState
import app.analytics.AnalyticsInterface
import com.misavo.states.getRootState
import app.util.AppContainer
import app.deeplink.AppLogger

suspend fun sendAnalyticsCoroutine(
    componentState: PaymentComponentState<*>
) {
    try {
        // A missing cart state ends the call without sending anything.
        val cartState = getRootState().cartState ?: return
        val cart = cartState.cart
        val segment: AnalyticsInterface = AppContainer.instance!!.get(AnalyticsInterface::class)
        // A missing payment method is reported as an empty type string.
        val paymentMethodString = componentState.data.paymentMethod?.type ?: ""
        val selection = cartState.cartActions.selectionState.get()
        segment.onDeliverySelected(cart, selection, paymentMethodString)
        segment.onCheckoutStepViewed(3, "Payment Method", "CheckoutEEC", cart, selection)
    } catch (e: Exception) {
        AppLogger.logE("Exception au track segment de validaton moyen de paiement", e)
    }
}
