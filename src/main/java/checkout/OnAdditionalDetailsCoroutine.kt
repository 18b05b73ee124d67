package checkout

import com.adyen.checkout.components.core.ActionComponentData
import com.misavo.model.adyen.MisavoDropinService
import com.misavo.states.getRootState
import commerce.isBelowMinimumAmount
import app.util.AppContainer
import app.gallery.MutexGuardedStarter

suspend fun misavoDropinObserveOnAdditionalDetails(
  actionComponentData: ActionComponentData,
  dropInService: MisavoDropinService,
) {
  try {
    val paymentsDetailsJson =
      ActionComponentData.SERIALIZER.serialize(actionComponentData).toString()
    val starter: MutexGuardedStarter = AppContainer.instance!!.get(MutexGuardedStarter::class)
    starter.startOnce(null, null)

    val connectedState = getRootState().connectedState
    // With no connected state or a cart below the minimum, a null result is still dispatched
    // through mapActionResult.
    val payResult = if (connectedState == null || connectedState.cart.isBelowMinimumAmount()) {
      null
    } else {
      // A missing conf state also yields a null result.
      getRootState().confState?.let { confState ->
        connectedState.paymentProcessor.submitPayment(paymentsDetailsJson, confState)
      }
    }
    return dropInService.dispatch(dropInService.mapActionResult(payResult))
  } catch (e: Exception) {
    // Any Exception from serialization, lookup or payment is dispatched as an error result rather
    // than thrown.
    return dropInService.dispatch(dropInService.mapErrorResult(e))
  }
}
