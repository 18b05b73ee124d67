/*
 * Supplies the delivery step with cart, country, selection and error data drawn from a cart state
 * and a connected config state, and starts payment and the delivery screen. Payment methods and
 * the device locale come from services fetched through AppContainer.
 */
package checkout2

import combinedata.DeviceInfo
import combinedata.ObservableState
import app.cart.request.CheckoutServices
import app.state2.CartState
import app.state2.ConnectedConfState
import app.util.AppContainer
import com.misavo.models.cart.Cart
import com.misavo.models.delivery.DeliverySelection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class DeliveryCheckoutContext(
	override val coroutineContext: CoroutineContext, val cartState: CartState,
	val connectedConfState: ConnectedConfState
) : DeliveryStepState, CoroutineScope {
	override val cartFlow: ObservableState<Cart> = cartState.cartFlow
	/**
	 * Read once at construction, so later cart changes are not seen here, unlike isGiftOrder,
	 * which reads the cart on each access.
	 */
	override val cart: Cart = cartState.cart
	override val countryCode: String = connectedConfState.confState.iso2Country

	/**
	 * Returns the getPaymentMethods result for the configured country, the device locale's
	 * language and country, the connected state and the cart id.
	 */
	override suspend fun fetchCountryCode(): String {
		val country = connectedConfState.confState.country
		val locale = AppContainer.instance!!.get(DeviceInfo::class).getLocale()
		return AppContainer.instance!!.get(CheckoutServices::class).getPaymentMethods(
			country,
			DeviceInfo.Data(locale.language, locale.country),
			connectedConfState.connectedState,
			cartState.cartId
		)
	}

	override suspend fun awaitErrorMessage(): String? {
		return cartState.addressActions.takePendingError(
			connectedConfState,
			true
		)
	}

	override suspend fun getDeliverySelection(): DeliverySelection {
		return cartState.cartActions.selectionState.get()
	}

	// Exact comparison with 0.0, so any non-zero total, even 0.01, is not a gift order.
	override val isGiftOrder: Boolean
		get() = cartState.cart.totalTTC == 0.0

	override suspend fun gotoTask() {
		cartState.pricingActions.payOrder(
			connectedConfState
		)
	}

	/**
	 * Pushes a new StepDelivery built on the same cart and connected config states.
	 */
	override fun handleCheckoutTaskView(context: Any?) {
		app.pager.DefaultScreenState.instance.push(StepDelivery(null, cartState, connectedConfState), null)
	}
}
