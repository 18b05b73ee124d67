/*
 * Adds a stock alert for the view model's product, moving the banner to Loading and then to an
 * action state on success, or back to Idle with an error message on failure.
 */
package screens.shop

import app.components.ScreenView
import app.factory.ServiceLocator
import com.misavo.models.shop.Product
import com.misavo.models.shop.WishListProduct

suspend fun ProductAlertViewModel.addAlertStock() {
    val banner = alertState.display as ScreenView
    banner.setMessage(null)
    banner.setState(ScreenView.State.Loading)
    try {
        // Product types other than these two add no alert, yet still end in the action state.
        when (product) {
            is Product -> scope.updateAlert(product)
            is WishListProduct -> scope.updateAlert(product)
        }
        banner.setState(ScreenView.State.Action { onCleared() })
    } catch (e: Exception) {
        with(ServiceLocator.accountService) {
            alertState.reportError(e, errorTitle())
            banner.setMessage(errorMessage())
        }
        banner.setState(ScreenView.State.Idle)
    }
}
