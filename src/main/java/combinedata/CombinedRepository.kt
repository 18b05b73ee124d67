package combinedata

import kotlinx.coroutines.flow.Flow

/** Follows a store's values (the orders page: OrdersScreen.fetchOrders). */
object CombinedRepository {

    /** Collects [updates] for as long as the caller's coroutine runs (what the flow does on collection happens). */
    suspend fun collectAll(updates: Flow<*>) = updates.collect {}
}
