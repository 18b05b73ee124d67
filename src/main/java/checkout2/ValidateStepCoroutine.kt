/*
 * Saves the selected options to the cart through a continuation, then either shows the next step's
 * screen or finishes the flow.
 */
package checkout2

import app.cart.PutPackagingContinuation
import app.pager.DefaultScreenState

suspend fun PackagingViewModel.validateStep() {
    val cartBusiness = cartStepState.cartState.addressActions
    val connectedConfState = cartStepState.connectedConfState
    // The continuation runs to completion before any navigation, and selectedOptions is passed as
    // a copy made with toList().
    PutPackagingContinuation(
        cartBusiness,
        connectedConfState.confState,
        connectedConfState.connectedState,
        selectedOptions.toList()
    )()

    val nextStep = this.nextStep
    // A null next step ends the flow with finish(null).
    if (nextStep == null) {
        finish(null)
    } else {
        val nextScreen = summaryState.createScreen(nextStep)
        DefaultScreenState.instance.push(nextScreen, null)
    }
}
