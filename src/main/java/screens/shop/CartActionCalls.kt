package screens.shop

import app.cart.CartBMImpl
import app.cart.CartManagerImpl
import app.state2.CartState
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.CustomizationSelection
import app.state2.ConfState

/** The cart state of the session (null: no cart yet), as CartActionsHelper reads it. */
val CartManagerImpl.clientState: CartState? get() = currentState()

/**
 * The customisation update of a cart line as CartActionsHelper hands it to CartBMImpl.treatCartNotFound: the
 * action run as a block, then [onFinish] when given.
 */
fun SetCustomizationAction(
    owner: CartBMImpl,
    cartContext: ConfState,
    item: ProductCartItem,
    selection: CustomizationSelection?,
    onFinish: (() -> Unit)?
): suspend () -> Unit = {
    app.cart.SetCustomizationAction(owner, cartContext, item, selection)()
    onFinish?.invoke()
}
