/*
 * Fetches one page of orders, and the service takes page before limit.
 */
package app.cart

suspend fun AccountStore.orders(limit: Int, page: Int) = orderServices.getOrders(connectedConfState.connectedState, connectedConfState.confState.country, page, limit)
