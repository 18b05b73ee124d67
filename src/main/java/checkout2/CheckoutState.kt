/*
 * Pairs the cart state with the connected configuration state so delivery steps can read both
 * through one model.
 */
package checkout2

import app.state2.CartState
import app.state2.ConnectedConfState2

class CheckoutState(
    val cartState: CartState,
    val connectedConfState: ConnectedConfState2
)
