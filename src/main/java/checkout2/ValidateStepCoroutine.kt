package checkout2

import app.pager.DefaultScreenState
import app.util.CollectionUtils

suspend fun PackagingViewModel.validateStep() {
    val cartBusiness = dependencies.cartState.cartBusiness
    val connectedConfState = dependencies.connectedConfState
    val connectedState = connectedConfState.confState
    val connectedStatus = connectedConfState.connectedState
    // The selected options are sent to the cart before the flow moves on.
    cartBusiness.execute(PutPackagingContinuation(
        cartBusiness,
        connectedState,
        connectedStatus,
        CollectionUtils.toList(selectedOptions),
        null))

    val nextStep = this.nextStep
    // A null nextStep means this is the last step, so the flow finishes instead of pushing a
    // screen.
    if (nextStep == null) {
        finish(null)
    } else {
        val nextScreen = summaryState.createScreen(nextStep)
        DefaultScreenState.instance.push(nextScreen, null)
    }
}
