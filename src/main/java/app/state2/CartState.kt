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
) {

    val cartId: String = infos.encryptedId
    @JvmField val addressCountry: ObservableState<AddressCountryData> = ObservableState(infos.countryData, null)
    @JvmField val cart: ObservableState<Cart> = ObservableState(infos.infos, null)

    fun getAddressCountry(): AddressCountryData = addressCountry.value
    fun getCart(): Cart = cart.value

    /**
     * Every cart change saves the whole root state, so writes that bypass this setter would not be
     * persisted.
     */
    fun setCart(newValue: Cart) {
        cart.value = newValue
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
