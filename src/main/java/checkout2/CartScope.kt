package checkout2

import app.state2.CartState
import app.state2.ConnectedConfState
import com.misavo.models.cart.Cart
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The scope of a cart step (the packaging step): its coroutine context with the cart and connected
 * configuration states it works on.
 */
class CartScope(
    override val coroutineContext: CoroutineContext,
    val cartState: CartState,
    val connectedConfState: ConnectedConfState
) : CoroutineScope {

    /** The cart, followed as it changes. */
    val cartFlow: StateFlow<Cart> = cartState.cartFlow.flow
}
