/*
 * Validates the basket: logs checkout step 1 with the current cart, then pushes either a Global-e
 * checkout screen or the delivery step.
 */
package checkout2

import app.state2.CartState
import app.state2.ConnectedConfState

class ValidateCoroutine(
    private val basket: Basket,
    private val connectedConfState: ConnectedConfState,
    private val cartState: CartState,
) {
    suspend operator fun invoke() {
        // When no cart is loaded, the analytics event is skipped, but navigation still runs.
        this.basket.interactor.cartFlow.value?.let { cart ->
            this.basket.analytics().onCheckoutStepViewed(1, "Page panier", "Virtual Page View", cart, null)
        }
        // A null URL selects the delivery step.
        val checkoutUrl = this.basket.interactor.getGlobalECheckoutUrl(this.connectedConfState, this.cartState)
        // A Global-e checkout URL replaces the delivery step.
        if (checkoutUrl != null) this.basket.pushScreen(ScreenStack(checkoutUrl)) else this.basket.pushScreen(DeliveryStepLoader(this.cartState, this.connectedConfState).afterBasket())
    }
}
