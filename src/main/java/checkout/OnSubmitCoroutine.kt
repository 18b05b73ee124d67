package checkout

import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import com.misavo.model.adyen.MisavoDropinService
import com.misavo.states.getRootState
import commerce.isBelowMinimumAmount
import app.util.AppContainer
import kotlinx.coroutines.launch
import app.deeplink.AppLogger
import shared.json
import kotlinx.serialization.json.JsonElement
import app.gallery.MutexGuardedStarter

suspend fun misavoDropinObserveOnSubmit(
    dropInService: MisavoDropinService,
    componentState: PaymentComponentState<*>
) {
    try {
        val starter: MutexGuardedStarter = AppContainer.instance!!.get(MutexGuardedStarter::class)
        starter.startOnce(null, null)
        val connectedState = getRootState().connectedState
        val payResult = if (connectedState == null || connectedState.cart.isBelowMinimumAmount()) {
            null
        } else {
            // Analytics runs in its own coroutine and is not awaited, so it runs alongside the
            // payment and catches its own errors.
            dropInService.launch {
                sendAnalyticsCoroutine(componentState)
            }
            // A null payment method becomes the text "null" before parsing.
            val paymentMethod = componentState.data.paymentMethod
                ?.let { PaymentMethodDetails.SERIALIZER.serialize(it) }
                .toString()
            val paymentMethodElement = json.decodeFromString(JsonElement.serializer(), paymentMethod)

            // A null storePaymentMethod counts as false.
            val shouldStorePaymentMethod = componentState.data.storePaymentMethod ?: false
            getRootState().confState?.let { confState ->
                val returnUrl = "adyencheckout://" + dropInService.applicationContext.packageName
                connectedState.paymentProcessor.payWithElement(confState, paymentMethodElement, shouldStorePaymentMethod, returnUrl)
            }
        }
        dropInService.dispatch(dropInService.mapActionResult(payResult))
    } catch (e: Exception) {
        // Errors are logged first, then dispatched as an error result.
        AppLogger.logE("------- > makePaymentsCall error", e)
        dropInService.dispatch(dropInService.mapErrorResult(e))
    }
}
