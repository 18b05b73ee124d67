// The branches of ActionInvoker's when(actionKind) that were moved out of it, as they stood: kind 8 and the default (else).
// Each names classes that are not in the tree (app.components.ProductViewState, checkout2.StepDeliverySelectElectronicMode)
// and no caller passes them (callers pass 0, 1, 6, 7). Left out of the build (left-out.txt).
package app.screens

import app.components.ProductViewState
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
