package app.cart

import combinedata.CachePolicies

/**
 * Supprime le compte de l'utilisateur connecté et purge l'état local associé.
 */
suspend fun AccountStore.deleteAccount() {
    userServices.deleteUser(
        country = connectedConfState.confState.country,
        connectedState = connectedConfState.connectedState,
    )
    // Reached only if deleteUser returns. If it throws, the session and caches stay as they were.
    rootState.connectedState = null
    CachePolicies.mainCache().clear()
    CachePolicies.lazyCache.value.clear()
}
