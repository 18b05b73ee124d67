package checkout2

import app.checkout.PaymentConfirmation
import com.misavo.model.models.jolicode.user.User
import com.misavo.models.cart.Cart
import com.misavo.models.cart.ProductCartItem
import com.misavo.states.getRootState
import flows.StateSource
import flows.StateSources
import injection.Injector
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.state2.CartState
import states.CartStateBase
import app.state2.ConfState
import states.ConfStateBase
import app.state2.ConnectedConfState
import store.GiftService

class CartScopeImpl(override val coroutineContext: CoroutineContext, val confState: ConfState) : BasketInteractor, CoroutineScope {
    val cartFlow: StateSource<Cart> =
        StateSources.mapIn(this, getRootState().cartManager.cartInfo.content, null) { cart -> cart }

    val cartStateFlow = getRootState().cartManager.state

    val confName = confState.confName

    /**
     * Computed once at construction. isLoggedIn returns this same value.
     */
    val hasCountry = confState.country.storeCode != null

    override val basketFlow
        get() = cartStateFlow
    override val getCartFlow
        get() = cartFlow

    override suspend fun loadProduct(styleId: String) = confState.shop.loadProduct(styleId)

    override val countryCode: String
        get() = confName

    /**
     * The code is applied first. A loaded user without profile info gets needsProfile set. The
     * country is resent only when a cart state exists.
     */
    override suspend fun checkPromoCode(coupon: String) {
        getRootState().promotions.applyCode(coupon)
        val user: User? = getRootState().connectedConfState()?.session?.user?.load(null)
        if (user != null && user.profileInfo == null) {
            getRootState().connectedConfState()?.session?.needsProfile?.set(true)
        }
        val cartState = getRootState().cartState()
        if (cartState != null) {
            sendCountry(cartState)
        }
    }

    override val isLoggedIn
        get() = hasCountry

    /**
     * Throws unless given a CartState and a ConnectedConfState. The link uses this scope's
     * confState, not the parameter, and is null when it has no store code.
     */
    override suspend fun addGift(confState: ConfStateBase, cartState: CartStateBase): String? {
        val cart = cartState as CartState
        val connectedConfState = confState as ConnectedConfState
        val actions = cart.actions
        actions.treatCartNotFound {
            actions.attachAccount(connectedConfState.accountId, connectedConfState.authToken)
        }
        val cartId = cart.cartId
        val storeCode = this.confState.country.storeCode ?: return null
        // The !! throws if no registry is set.
        val giftService: GiftService = Injector.registry!!.get(GiftService::class)
        return giftService.createGiftLink(this.confState.confName, storeCode, cartId)
    }

    override suspend fun sendEmail(email: String?, name: String) {
        // No-op when there is no current cart state.
        getRootState().cartManager.currentState()?.actions?.let { actions ->
            actions.treatCartNotFound { actions.addEcard(confState, name, email) }
        }
    }

    override suspend fun onAction() = confState.shop.catalog.load(null)

    override fun refreshBasket() {
        getRootState().cartManager.state.set(
            PaymentConfirmation.InitialCartState
        )
    }

    override suspend fun updateItem(item: ProductCartItem) {
        getRootState().cartManager.currentState()?.actions?.replaceCartItem(confState, item)
    }

    override suspend fun setQuantity(sku: String, quantity: Int) {
        // Returns silently when the cart or configuration state is missing.
        val cartState = getRootState().cartManager.currentState() ?: return
        val conf = getRootState().confState() ?: return
        val actions = cartState.actions
        actions.treatCartNotFound { actions.changeQuantity(conf, sku, quantity) }
    }

    override suspend fun addToBasket(confState: ConfStateBase, item: ProductCartItem) {
        (confState as ConnectedConfState).session.basket.add(item)
    }

    override suspend fun removeItem(item: ProductCartItem) {
        getRootState().cartManager.currentState()?.actions?.let { actions ->
            actions.treatCartNotFound { actions.removeItem(item, confState) }
        }
    }

    override suspend fun moveToWishlist(confState: ConfStateBase, item: ProductCartItem) =
        (confState as ConnectedConfState).session.basket.saveForLater(item)

    /**
     * Does nothing unless a connected state with a configuration exists. The country comes from
     * that configuration, not this scope's confState.
     */
    suspend fun sendCountry(cartState: CartState) {
        val connectedState = getRootState().connectedState() ?: return
        val conf = connectedState.rootState.confState() ?: return
        val rootState = getRootState()
        val cartId = cartState.cartId
        rootState.cartManager.cartService.changeCountry(conf.country, cartId, connectedState)
    }
}
