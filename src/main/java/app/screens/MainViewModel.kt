/*
 * A coroutine-scoped MainRepository that reads everything from the root state held by
 * StatePersistenceManager. At construction it maps the session's cart flow to a cart item count,
 * which productFlow then serves. A loading flag is raised by fetchProduct for a current user
 * without requiredInfo and cleared by refresh. fetchProduct loads the session for a slug, checks
 * the user, then refreshes the cart when one exists.
 */
package app.screens

import com.misavo.models.config.SiteUrls
import com.misavo.models.shop.Product
import app.state2.CartState
import combinedata.ObservableState
import combinedata.FlowBuilder
import app.pager.setValue
import combinedata.Flow2
import com.misavo.states.StatePersistenceManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class MainViewModel(override val coroutineContext: CoroutineContext) : MainRepository, CoroutineScope {
	/**
	 * Starts false; set true only in fetchProduct and false only in refresh.
	 */
	val loading: ObservableState<Boolean> = ObservableState(false, null)
	val stateHolder: Flow2

	init {
		val sessionActions = StatePersistenceManager.getRootState().sessionActions
		// Number of items in the cart, summed over the item quantities.
		stateHolder = FlowBuilder.map(sessionActions.cartFlow(this)) { cart -> CartItemCount(cart).count() }
		val sessionState = StatePersistenceManager.getRootState().sessionActions.sessionState
	}

	override val siteUrls: SiteUrls?
		get() = StatePersistenceManager.getRootState().getConfState()?.country?.siteUrls

	override suspend fun fetchProductSuspend(slug: String): Product? {
		// Returns null when there is no configuration state or no product repository.
		return StatePersistenceManager.getRootState().getConfState()?.productRepository?.getProduct(slug)
	}

	suspend fun syncCart(cartState: CartState) {
		// Does nothing unless both the connected state and its configuration state exist.
		val connectedState = StatePersistenceManager.getRootState().getConnectedState()
		if (connectedState != null) {
			val confState = connectedState.confStore.getConfState()
			if (confState != null) {
				val rootState = StatePersistenceManager.getRootState()
				val cartId = cartState.id
				rootState.sessionActions.cartRepository.refreshCart(confState.country, cartId, connectedState)
			}
		}
	}

	override suspend fun fetchProduct(slug: String) {
		StatePersistenceManager.getRootState().session.load(slug)
		// A null here, from any missing step in the chain, leaves loading unchanged.
		val currentUser = StatePersistenceManager.getRootState().getConnectedConfState()?.userStore?.currentUser?.load(null)
		if (currentUser != null && currentUser.requiredInfo == null) {
			loading.setValue(true)
		}

		val cartState = StatePersistenceManager.getRootState().getCartState()
		if (cartState != null) {
			syncCart(cartState)
		}
	}

	/**
	 * Returns the cart item count flow built in init.
	 */
	override fun productFlow(): Flow2 {
		return stateHolder
	}

	override fun stateFlow(): ObservableState<Boolean> {
		return loading
	}

	override fun refresh() {
		loading.setValue(false)
	}

	// handleEvent (the compiled repository's synchronize, which nothing calls) stands in MainViewModelMovedMembers.kt.
}
