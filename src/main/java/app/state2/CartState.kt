package app.state2

import app.cart.CartBMImpl
import app.cart.CartSynchronizer
import app.cart.DeliveryViewModel
import app.cart.PaymentProcessor
import com.misavo.models.cart.Cart
import com.misavo.models.delivery.AddressCountryData
import com.misavo.states.CartStateInfos
import com.misavo.states.saveRootState
import combinedata.ObservableState

class CartState(
    val rootState: RootState,
    infos: CartStateInfos
): CartStateHolder {

    val cartId: String = infos.b
    private val addressCountry: ObservableState<AddressCountryData> = ObservableState(infos.a, null)
    private val cart: ObservableState<Cart> = ObservableState(infos.c, null)

    fun getAddressCountry(): AddressCountryData = addressCountry.e().a
    fun getCart(): Cart = cart.e().a

    /**
     * Every cart change saves the whole root state, so writes that bypass this setter would not be
     * persisted.
     */
    fun setCart(newValue: Cart) {
        cart.g(newValue)
        saveRootState()
    }

    /**
     * Property initializers run in order, so cartId and the observable fields are set before this
     * is handed to each action object.
     */
    val addressActions: CartBMImpl = CartBMImpl(cartId, rootState, this)
    val cartActions: DeliveryViewModel = DeliveryViewModel(cartId, rootState, this)
    val pricingActions: PaymentProcessor = PaymentProcessor(cartId, rootState, this)
    val checkoutActions: CartSynchronizer = CartSynchronizer(cartId, rootState, this)
}
