package app.screens

import app.cart.CartManagerImpl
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
