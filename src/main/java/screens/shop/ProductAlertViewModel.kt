/*
 * Builds a product's stock-alert screen, which exposes its add button as the proxy. Both the
 * dismissible banner's retry action and the button launch addAlertStock in the shared action
 * scope, and the loading controller's state locks the button.
 */
package screens.shop

import app.components.ScreenComponent
import app.components.ScreenView
import app.components.ScreenView.Action2
import app.factory.ServiceLocator
import app.pager.LoadingController
import app.state2.ConnectedConfState2
import com.misavo.models.shop.ProductWithDataInterface
import kotlinx.coroutines.launch

class ProductAlertViewModel(
    connectedConfState: ConnectedConfState2,
    val product: ProductWithDataInterface
) : ProductAlertBase(connectedConfState) {

    /**
     * The banner starts Idle with the account service's error message, which addAlertStock clears
     * before each request.
     */
    val alertState = object : ScreenComponent() {
        override val display = ServiceLocator.uiFactory.createPromoBanner(
            text = Action2.Retry.instance,
            dismissible = true,
            icon = null,
            message = ServiceLocator.accountService.errorMessage(),
            callback = { scope.launch { addAlertStock() } },
            initialState = ScreenView.State.Idle
        )
    }

    /**
     * One instance serves as loadingController, as the button's lock state, and as what the base
     * release() frees.
     */
    val queue = LoadingController()

    override val loadingController: LoadingController
        get() = queue

    val alertSubscription =
        ServiceLocator.uiFactory.createAddToBagButton(
            screenScope = this,
            display = alertState.display,
            lockState = queue.state,
            submitText = product.title ?: "",
            callback = { scope.launch { addAlertStock() } },
            subtitle = product.subtitle
        )

    override val proxy
        get() = alertSubscription
}
