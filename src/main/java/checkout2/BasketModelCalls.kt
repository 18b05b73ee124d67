package checkout2

import app.cart.GlobalEService
import app.state2.ConfState
import app.state2.ConnectedConfState
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.config.Country
import com.misavo.states.getRootState
import combinedata.ObservableState

// The names the basket model (CartScopeImpl) calls: the country's Global-e checkout and the connected shopper's
// basket actions.

/** The configuration's country code (the basket model's countryCode). */
internal val ConfState.confName: String get() = country.iso2

/** The Global-e currency of a country Global-e serves; null for the others (their checkout stays in the app). */
internal val Country.storeCode: String? get() = isoCurrencyGlobalE

/** The Global-e checkout page of the cart [cartId] for the country [countryCode] in [currencyCode]. */
internal suspend fun GlobalEService.createGiftLink(countryCode: String, currencyCode: String, cartId: String): String =
    getCheckoutUrl(countryCode, currencyCode, cartId)

/** The connected shopper's session as the basket model acts in it. */
internal val ConnectedConfState.session: BasketSession get() = BasketSession(this)

class BasketSession(val connectedConfState: ConnectedConfState) {

    val basket: SessionBasket get() = SessionBasket(connectedConfState)

    /** The connected user's infos (connectWithCode loads them after the code: userStore.currentUser). */
    val user get() = connectedConfState.userStore.currentUser

    /** Set when the user signed in by a code lacks the required infos (as MainViewModel's flag after its code). */
    val needsProfile: ObservableState<Boolean> get() = profileFlags.getOrPut(connectedConfState) { ObservableState(false) }

    private companion object {
        /** One flag per connected configuration (the session object is made anew at each read). */
        val profileFlags = java.util.WeakHashMap<ConnectedConfState, ObservableState<Boolean>>()
    }
}

/** Whether the user gave the infos the shop requires (null: not given), under the basket model's name. */
internal val com.misavo.model.models.jolicode.user.User.profileInfo: Boolean? get() = requiredInfo

/**
 * The catalogue store of the configuration and its cached donation, under the names the basket model's onAction
 * loads them by (confState.shop.catalog.load(null)); the basket's donation offer reads the same cache (loadDonation).
 */
internal val ConfState.shop: app.cart.CatalogStore get() = confSettings
internal val app.cart.CatalogStore.catalog get() = donationCache
internal suspend fun <T> combinedata.BaseRepository.CachedValue<T>.load(maxAge: Long?): T = get(maxAge)

/** The connected shopper's basket: a line added back, or moved to the wish list. */
class SessionBasket(val connectedConfState: ConnectedConfState) {

    /** Adds the line's article again to the current cart, one code per unit (a line without an EAN cannot be). */
    suspend fun add(item: ProductCartItem) {
        val ean = item.ean ?: return
        val conf = connectedConfState.confState
        getRootState().sessionActions.currentState()?.addressActions?.addItem(
            conf, List(item.quantity) { ean }, false, item.customizationSelection, null
        )
    }

    /** The line goes to the wish list, then leaves the cart (its quantity set to 0). */
    suspend fun saveForLater(item: ProductCartItem) {
        connectedConfState.paymentActions.cartActions.addToWishList(item)
        getRootState().sessionActions.currentState()?.addressActions?.let { actions ->
            actions.treatCartNotFound { actions.setQuantity(connectedConfState.confState, item.id, 0) }
        }
    }
}
