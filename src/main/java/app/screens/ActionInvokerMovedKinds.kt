// The branches of ActionInvoker's when(actionKind) that were moved out of it, as they stood: kind 8 and the default (else).
// Each names classes that are not in the tree (app.components.ProductViewState, checkout2.StepDeliverySelectElectronicMode)
// and no caller passes them (callers pass 0, 1, 6, 7). Left out of the build (left-out.txt).
// (s5) Kinds 2, 3 and 4 too: no caller passes them, and they call members their targets lack (the account form view's
// openWebView, ReturnsScreen.navigator, StringResources.currentLocale).
package app.screens

import app.account.AccountFormViewModel
import app.components.ProductViewState
import app.serialization.SwitchedFunction2
import com.misavo.models.config.SiteUrls
import app.factory.ServiceLocator
import app.state2.RootState
import checkout2.StepDelivery
import checkout2.StepDeliverySelectElectronicMode
import com.misavo.models.delivery.Mode
import com.misavo.models.shop.WishListProduct
import screens.shop.ProductAlertViewModel
import kotlinx.coroutines.launch

private fun ActionInvoker.movedKinds() {
        when (actionKind) {
            2 -> {
                val vm = target as AccountFormViewModel
                vm.stateHolder.openWebView(
                    argument as String,
                    ServiceLocator.accountService.defaultWebTitle()
                )
            }
            3 -> {
                // A null SiteUrls or a missing FAQ link makes this a no-op.
                val urls = target as SiteUrls?
                val faq = urls?.faq ?: return
                val screen = argument as com.misavo.screens.account.returns.ReturnsScreen
                screen.navigator.openUrl(faq)
            }
            4 -> {
                val locale = ServiceLocator.accountService.currentLocale()
                // Unlike kind 3, a missing link does not abort. The callback is still invoked.
                val faq = (argument as SiteUrls?)?.faqOrderReturnExchange ?: ""
                (target as SwitchedFunction2).invoke(locale, faq)
            }
            8 -> {
                // Does nothing when not connected or when the view has no presenter.
                val connectedState = (ServiceLocator.rootState as RootState).connectedConfState
                if (connectedState != null) {
                    val viewState = (target as ProductViewState).presenter
                    if (viewState != null) {
                        val product = argument as WishListProduct
                        viewState.showScreen(ProductAlertViewModel(connectedState, product))
                    }
                }
            }
            else -> {
                // Default branch. The argument must be a delivery Mode.
                val self = target as StepDelivery
                self.launch(block = StepDeliverySelectElectronicMode(self, argument as Mode))
            }
        }
}
