/*
 * Handles a drop-in payment submit and always answers the drop-in service through dispatch, with
 * either an action result or an error result. The cart is read from the root state: with no cart,
 * or a cart below the minimum amount, a null result is dispatched. Otherwise analytics start in
 * the background, the payment method is turned into a JSON element, and the payment is sent
 * through the cart's pricing actions. Any exception is logged and dispatched as an error result.
 */
package checkout

import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import com.misavo.model.adyen.MisavoDropinService
import com.misavo.states.getRootState
import app.cart.CartMapper
import app.util.AppContainer
import kotlinx.coroutines.launch
import app.deeplink.AppLogger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import app.gallery.MutexGuardedStarter

suspend fun misavoDropinObserveOnSubmit(
    dropInService: MisavoDropinService,
    componentState: PaymentComponentState<*>
) {
    try {
        val cartState = getRootState().cartState
        val payResult = if (cartState == null || CartMapper.isBelowMinimumAmount(cartState.cart)) {
            null
        } else {
            // The service's own scope runs the analytics, so payment does not wait for them;
            // sendAnalyticsCoroutine catches its own exceptions.
            dropInService.launch {
                sendAnalyticsCoroutine(componentState)
            }
            // With no payment method, the null from let becomes the string "null", which decodes
            // to JsonNull.
            val paymentMethod = componentState.data.paymentMethod
                ?.let { PaymentMethodDetails.SERIALIZER.serialize(it) }
                .toString()
            val paymentMethodElement = Json.decodeFromString(JsonElement.serializer(), paymentMethod)

            val shouldStorePaymentMethod = componentState.data.storePaymentMethod ?: false
            // With no connected configuration state, the result stays null and is still
            // dispatched.
            getRootState().connectedConfState?.let { connectedConfState ->
                val returnUrl = "adyencheckout://" + dropInService.applicationContext.packageName
                cartState.pricingActions.payWithElement(connectedConfState, paymentMethodElement, shouldStorePaymentMethod, returnUrl)
            }
        }
        dropInService.dispatch(dropInService.mapActionResult(payResult))
    } catch (e: Exception) {
        AppLogger.logE("------- > makePaymentsCall error", e)
        dropInService.dispatch(dropInService.mapErrorResult(e))
    }
}
