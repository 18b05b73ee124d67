package checkout

import com.adyen.checkout.components.core.PaymentComponentState
import app.analytics.AnalyticsInterface
import com.misavo.states.getRootState
import app.util.AppContainer
import app.deeplink.AppLogger
import shared.unWrapped

suspend fun sendAnalyticsCoroutine(
    componentState: PaymentComponentState<*>
) {
    // Failures are only logged, never thrown, so the payment flow that launched this is
    // unaffected.
    try {
        // A missing connected state or cart ends the call without sending anything.
        val connectedState = getRootState().connectedState ?: return
        val cart = connectedState.cart ?: return
        val segment: AnalyticsInterface = AppContainer.instance!!.get(AnalyticsInterface::class)
        // A missing payment method type is sent as an empty string.
        val paymentMethodString = componentState.data.paymentMethod?.type ?: ""
        val selection = getRootState().connectedState?.deliveryState?.selectionState?.unWrapped()
        segment.onDeliverySelected(cart, selection, paymentMethodString)
        segment.onCheckoutStepViewed(3, "Payment Method", "CheckoutEEC", cart, selection)
    } catch (e: Exception) {
        AppLogger.logE("Exception au track segment de validaton moyen de paiement", e)
    }
}
