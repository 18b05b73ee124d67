package app.account

import app.returns2.ConnectedConfScope3
import app.state2.ConnectedConfState2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart

/*
 * The orders page's state (OrdersScreenBase.stateHolder) under the names the page asks for it by: the connected
 * account's orders and returns (ConnectedConfScope3 reads both from the account store).
 */

/** The orders page's state: the connected configuration's orders and returns, on the screen's context. */
fun app.factory.AppComponent.createMyOrdersState(context: CoroutineContext, connectedConfState: ConnectedConfState2) =
    createConnectedConfScope3(context, connectedConfState)

/** The user's orders (pages of the OMS's orders list). */
fun ConnectedConfScope3.ordersRepository() = logger

/** The user's returns: the page shows the returns button's box once there is one. */
fun ConnectedConfScope3.configFlow() = paginator

/** A list of the store as it changes, its first page loaded when the collection starts (OrdersScreen.fetchOrders). */
val <T> combinedata.BaseRepository.ListCacheEntry<T>.updates: kotlinx.coroutines.flow.Flow<List<T>>
    get() = flow.onStart { load() }.filterNotNull()
