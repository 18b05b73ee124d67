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
    /** The root state's holder of the cart state (the restore builds this before that holder stands). */
    @JvmField val cartHolder: CartSlot = CartSlot(rootState)
    @JvmField val addressCountryState: ObservableState<AddressCountryData> = ObservableState(infos.countryData, null)
    @JvmField val cartFlow: ObservableState<Cart> = ObservableState(infos.infos, null)

    /** The country of the cart's addresses; a change saves the whole root state. */
    var addressCountry: AddressCountryData
        get() = addressCountryState.value
        set(newValue) {
            addressCountryState.value = newValue
            saveRootState()
        }

    /**
     * Every cart change saves the whole root state, so writes that bypass this setter would not be
     * persisted.
     */
    var cart: Cart
        get() = cartFlow.value
        set(newValue) {
            cartFlow.value = newValue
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
