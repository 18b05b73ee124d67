/*
 * Skips the current step by building the given next step's screen and pushing it onto the default
 * screen state.
 */
package checkout2

import app.pager.DefaultScreenState

suspend fun PackagingViewModel.ignoreStep(nextStep: CheckoutStep2) {
    val nextScreen = summaryState.createScreen(nextStep)
    DefaultScreenState.instance.push(nextScreen, null)
}
