package checkout2

import app.state2.CartData
import app.state2.CartState
import app.state2.ConnectedConfData
import app.state2.ConnectedConfState

class ValidateCoroutine(
    private val basket: Basket,
    private val connectedConfState: ConnectedConfState,
    private val cartState: CartState,
) {
    suspend operator fun invoke() {
        // The checkout step is logged only when a cart is present.
        this.basket.interactor.getCartFlow().get()?.let { cart ->
            this.basket.analytics().onCheckoutStepViewed(1, "Page panier", "Virtual Page View", cart, null)
        }
        // Both states must be the concrete data classes, or these casts throw.
        val addGift = this.basket.interactor.addGift(this.connectedConfState as ConnectedConfData, this.cartState as CartData)
        // An offered gift screen comes before the delivery step.
        if (addGift != null) this.basket.pushScreen(ScreenStack(addGift)) else this.basket.pushScreen(DeliveryStepLoader(this.cartState, this.connectedConfState).load())
    }
}
