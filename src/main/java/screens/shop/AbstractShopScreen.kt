/*
 * Builds the e-card model from the config state through the service locator and, on release,
 * destroys each child component of the concrete ECardScreen before the base screen's own release
 * runs.
 */
package screens.shop

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.state2.ConfigState

abstract class AbstractShopScreen(confState: ConfigState) :
    BaseScreen<ProductDetailView>() {

    val repository = ServiceLocator.confService.createECardModel(coroutineContext, confState)

    // releases every child component of the e-card screen before the screen itself
    final override fun release() {
        // Subclasses must be ECardScreen, or this cast throws before anything is released.
        val screen = this as ECardScreen
        screen.actionsBar.onDestroy()
        screen.amountPicker.onDestroy()
        screen.customAmountInput.onDestroy()
        screen.senderInput.onDestroy()
        screen.recipientInput.onDestroy()
        screen.emailInput.onDestroy()
        screen.messageInput.onDestroy()
        screen.dateInput.onDestroy()
        screen.summaryView.onDestroy()
        screen.termsView.onDestroy()
        screen.errorBanner.onDestroy()
        // The pending dialog is optional, so it is destroyed only when one is present.
        screen.pendingDialog?.onDestroy()
        screen.scrollView.onDestroy()
        super.release()
    }
}
