package checkout2

import combinedata.ObservableState
import app.state2.CartState
import app.state2.ConnectedConfState
import com.misavo.models.cart.Cart
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class DeliveryCheckoutContext(
	override val coroutineContext: CoroutineContext, val cartState: CartState,
	val connectedConfState: ConnectedConfState
) : DeliveryStepState, CoroutineScope {
	/**
	 * Follows cart updates, whereas cart below is read once when the context is built.
	 */
	override val cartFlow: ObservableState<Cart> = cartState.cart
	override val cart: Cart = cartState.currentCart()
	override val countryCode: String = connectedConfState.confState.language

	override suspend fun fetchAddresses(): Any? {
		val pricingActions = cartState.pricingActions
		val country = connectedConfState.confState.country
		val code = pricingActions.settings.code
		val snapshot = pricingActions.selectionStore.snapshot()
		return pricingActions.api.requestAddresses(
			country,
			snapshot,
			connectedConfState.account,
			code
		)
	}

	override suspend fun submitAddress(): Any? {
		return cartState.addressActions.update(
			connectedConfState,
			true
		)
	}

	override suspend fun updateSelection() {
		cartState.cartActions.selection.sync(null)
	}

	override fun isGiftOrder(): Boolean {
		// Exact comparison with 0.0, so any non-zero total, even 0.01, returns false.
		return cartState.addressActions.priceState.get().total == 0.0
	}

	override suspend fun selectAddress() {
		cartState.pricingActions.refresh(
			connectedConfState
		)
	}
}
