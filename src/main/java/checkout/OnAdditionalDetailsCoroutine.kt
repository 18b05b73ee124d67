package checkout

import com.adyen.checkout.components.core.ActionComponentData
import com.misavo.model.adyen.MisavoDropinService
import com.misavo.states.getRootState
import app.cart.CartMapper
import app.util.AppContainer
import app.gallery.MutexGuardedStarter

suspend fun misavoDropinObserveOnAdditionalDetails(
  actionComponentData: ActionComponentData,
  dropInService: MisavoDropinService,
) {
  try {
    val paymentsDetailsJson =
      ActionComponentData.SERIALIZER.serialize(actionComponentData).toString()

    val cartState = getRootState().cartState
    // With no cart state or a cart below the minimum, a null result is still dispatched
    // through mapActionResult.
    val payResult = if (cartState == null || CartMapper.isBelowMinimumAmount(cartState.cart)) {
      null
    } else {
      // A missing connected configuration state also yields a null result.
      getRootState().connectedConfState?.let { connectedConfState ->
        cartState.pricingActions.submitPayment(paymentsDetailsJson, connectedConfState)
      }
    }
    return dropInService.dispatch(dropInService.mapActionResult(payResult))
  } catch (e: Exception) {
    // Any Exception from serialization, lookup or payment is dispatched as an error result rather
    // than thrown.
    return dropInService.dispatch(dropInService.mapErrorResult(e))
  }
}
