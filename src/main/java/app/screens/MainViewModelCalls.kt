package app.screens

import app.cart.AccountStore
import app.cart.AuthSessionService
import app.cart.CacheEntry
import app.cart.CartManagerImpl
import app.cart.request.CartApi
import app.checkout.PaymentConfirmation
import app.state2.ConnectedConfState
import app.util.AppContainer
import com.misavo.models.config.Country
import com.misavo.model.models.jolicode.user.User
import combinedata.ObservableState
import app.cart.CatalogStore
import app.state2.CartState
import app.state2.ConfState
import app.state2.ConnectedState
import app.state2.RootState
import com.misavo.models.cart.Cart
import combinedata.FlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The root state's cart as a state of [scope], null while there is no cart (MainViewModel counts its items). */
fun CartManagerImpl.cartFlow(scope: CoroutineScope): StateFlow<Cart?> =
    FlowFactory.transformIn(scope, rootState.cartHolder, null as Cart?) { cartState -> cartState?.cartFlow?.flow }

/** The cart's id, under the name MainViewModel reads (its encrypted id). */
val CartState.id: String get() = cartId

/** The conf's product store (its catalogue), under the name MainViewModel reads. */
val ConfState.productRepository: CatalogStore get() = confSettings

/** The store that holds the connected state's conf: its root state (MainViewModel reads getConfState() on it). */
val ConnectedState.confStore: RootState get() = rootState

/** The cart manager's state, under the name MainViewModel reads. */
val CartManagerImpl.sessionState: ObservableState<PaymentConfirmation> get() = state

/** The cart service, under the name MainViewModel syncs a connected user's cart by. */
val CartManagerImpl.cartRepository: CartApi get() = AppContainer.instance!!.get(CartApi::class)

/** A connected user's cart: its prices for that user (as CartManagerImpl.loadCartState asks them). */
suspend fun CartApi.refreshCart(country: Country, cartId: String, connectedState: ConnectedState) =
    getCartPrices(country, cartId, connectedState)

/** The signed-in session of the root state, under the name MainViewModel connects a code link by. */
val RootState.session: CodeSession get() = CodeSession(confActions)

/** Connects with the code a code link (misavo://AND?code=...) carries: the sign-in page's code traded for tokens. */
class CodeSession(private val auth: AuthSessionService) {
    /** The sign-in page the code comes from sent the browser back to the custom tab's redirect (ConnectionScreen). */
    suspend fun load(code: String) = auth.updateFromUrl("shop://AND?code=$code")
}

/** The connected user's account store, under the name MainViewModel reads. */
val ConnectedConfState.userStore: AccountStore get() = paymentActions

/** The connected user, under the name MainViewModel loads. */
val AccountStore.currentUser: CacheEntry<User> get() = userInfosState
