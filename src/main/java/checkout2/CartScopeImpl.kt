/*
 * Serves basket operations from the root state. Reads go through flows on the root state. Cart
 * edits look up the current cart state from sessionActions at call time and do nothing when there
 * is none; several of them run inside treatCartNotFound. Product, donation and catalog loads use
 * this scope's confState. Basket and wishlist moves use the connected state the caller passes in.
 */
package checkout2

import app.cart.CartEcardUpdateJob
import app.checkout.PaymentConfirmation
import com.misavo.model.models.jolicode.user.User
import com.misavo.models.cart.Cart
import com.misavo.models.cart.Donation
import com.misavo.models.cart.ProductCartItem
import com.misavo.states.getRootState
import injection.Injector
import kotlin.coroutines.CoroutineContext
import combinedata.ObservableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import app.state2.CartState
import app.state2.ConfState
import app.state2.ConnectedConfState
import store.GiftService

/**
 * The opt-in is needed because flatMapLatest is an experimental coroutines API. Each new cart
 * state from the holder drops the previous one's flow. Eager sharing, seeded with the current
 * cart, makes the value readable at once.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CartScopeImpl(override val coroutineContext: CoroutineContext, val confState: ConfState) : TunnelBasketState, CoroutineScope {
    /** The cart of whichever cart state the root state holds, followed as it is replaced. */
    override val cartFlow: StateFlow<Cart?> =
        getRootState().cartHolder.flow
            .flatMapLatest { cartState -> cartState?.cartFlow?.flow ?: flowOf(null) }
            .stateIn(this, SharingStarted.Eagerly, getRootState().cartState?.cart)

    /**
     * Captured once, while refreshBasket looks up getRootState().sessionActions.state again on
     * each call.
     */
    val cartStateFlow = getRootState().sessionActions.state

    /**
     * Read once; countryCode returns this same value.
     */
    val confName = confState.confName

    /**
     * Computed once at construction.
     */
    val hasCountry = confState.country.storeCode != null

    /**
     * Returns the session state captured at construction.
     */
    override val basketFlow: ObservableState<PaymentConfirmation>
        get() = cartStateFlow

    override suspend fun loadProduct(styleId: String) = confState.confSettings.fetchProduct(styleId)

    override val countryCode: String
        get() = confName

    /**
     * The session is loaded with the coupon before the user is read, so the profile check sees
     * that session.
     */
    override suspend fun connectWithCode(coupon: String) {
        getRootState().session.load(coupon)
        val user: User? = getRootState().connectedConfState?.session?.user?.load(null)
        // A null user, or no connected state, leaves needsProfile untouched.
        if (user != null && user.profileInfo == null) {
            getRootState().connectedConfState?.session?.needsProfile?.set(true)
        }
        val cartState = getRootState().cartState
        // With no cart state, putUserOnOrder is skipped.
        if (cartState != null) {
            putUserOnOrder(cartState)
        }
    }

    /**
     * True only while the root state holds a connected conf state.
     */
    override val isLoggedIn
        get() = getRootState().connectedConfState != null

    /**
     * The link uses this scope's confState, not the connected one, and is null when it has no store
     * code.
     */
    override suspend fun getGlobalECheckoutUrl(connectedConfState: ConnectedConfState, cartState: CartState): String? {
        val cart = cartState
        val actions = cart.addressActions
        // The account is attached before cartId is read, and treatCartNotFound wraps the attach.
        actions.treatCartNotFound {
            actions.attachAccount(connectedConfState.accountId, connectedConfState.authToken)
        }
        val cartId = cart.cartId
        // With storeCode null, this returns before the gift service is looked up.
        val storeCode = this.confState.country.storeCode ?: return null
        // The !! throws if the registry is null.
        val giftService: GiftService = Injector.registry!!.get(GiftService::class)
        return giftService.createGiftLink(this.confState.confName, storeCode, cartId)
    }

    /**
     * Sets the message of the e-card line [name] (its item id) to [email]; a null message is sent
     * empty.
     */
    override suspend fun sendEmail(email: String?, name: String) {
        // With no current cart state, nothing is sent.
        getRootState().sessionActions.currentState()?.addressActions?.let { actions ->
            actions.treatCartNotFound { CartEcardUpdateJob(actions, confState, name, email.orEmpty()).run() }
        }
    }

    override suspend fun onAction() = confState.shop.catalog.load(null)

    /**
     * Replaces the session state with InitialCartState.
     */
    override fun refreshBasket() {
        getRootState().sessionActions.state.set(
            PaymentConfirmation.InitialCartState
        )
    }

    override suspend fun updateItem(item: ProductCartItem) {
        // Unlike setQuantity, this edit is not wrapped in treatCartNotFound.
        getRootState().sessionActions.currentState()?.addressActions?.replaceCartItem(confState, item)
    }

    override suspend fun setQuantity(sku: String, quantity: Int) {
        val cartState = getRootState().sessionActions.currentState() ?: return
        // The conf is the root state's confState, not this scope's; if either is missing, nothing
        // changes.
        val conf = getRootState().confState ?: return
        val actions = cartState.addressActions
        actions.treatCartNotFound { actions.setQuantity(conf, sku, quantity) }
    }

    override suspend fun addToBasket(connectedConfState: ConnectedConfState, item: ProductCartItem) {
        // Goes through the passed connected session's basket, not the current cart state.
        connectedConfState.session.basket.add(item)
    }

    /** A line is removed by setting its quantity to 0 (the cart API has no other removal). */
    override suspend fun removeItem(item: ProductCartItem) {
        // For example, a line with item id "A" is sent as setQuantity(confState, "A", 0).
        getRootState().sessionActions.currentState()?.addressActions?.let { actions ->
            actions.treatCartNotFound { actions.setQuantity(confState, item.id, 0) }
        }
    }

    override suspend fun moveToWishlist(connectedConfState: ConnectedConfState, item: ProductCartItem) =
        connectedConfState.session.basket.saveForLater(item)

    suspend fun putUserOnOrder(cartState: CartState) {
        // Returns when not connected or when the connected root state has no confState. Otherwise
        // it moves the cart to that conf's country.
        val connectedState = getRootState().connectedState ?: return
        val conf = connectedState.rootState.confState ?: return
        val rootState = getRootState()
        val cartId = cartState.cartId
        rootState.cartManager.cartService.changeCountry(conf.country, cartId, connectedState)
    }

    /**
     * Read through the configuration's donation cache.
     */
    override suspend fun loadDonation(): Donation? = confState.confSettings.donationCache.get()

    override suspend fun isInWishlist(connectedConfState: ConnectedConfState, item: ProductCartItem): Boolean =
        connectedConfState.paymentActions.cartActions.isInWishList(item)

    override suspend fun addToWishlist(connectedConfState: ConnectedConfState, item: ProductCartItem) =
        connectedConfState.paymentActions.cartActions.addToWishList(item)

    /** A line without an EAN cannot be added again; the others come back one code per unit. */
    override suspend fun restoreItem(item: ProductCartItem) {
        val ean = item.ean ?: return
        // For example, quantity 3 with ean "E" sends ["E", "E", "E"], and quantity 0 sends an
        // empty list.
        getRootState().sessionActions.currentState()?.addressActions?.addItem(
            confState, List(item.quantity) { ean }, false, item.customizationSelection, null
        )
    }
}
