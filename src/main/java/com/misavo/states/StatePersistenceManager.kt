package com.misavo.states

import combinedata.CachePolicies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.state2.RootState

/**
 * Must be assigned before saveRootState runs; reading it earlier throws.
 */
lateinit var rootState: RootState

fun saveRootState() {
    // Returns before the save finishes, so callers never see completion or failure.
    CoroutineScope(Dispatchers.Main).launch {
        CachePolicies.getCachePolicy().save(
            RootStateInfos.serializer(), "ROOTSTATE",
            RootStateInfos(
                cartInfos = rootState.cartState?.let { CartStateInfos(it.addressCountry, it.cartId, it.getCart()) },
                confInfos = rootState.confState?.let { ConfStateInfos(it.country, it.brand, it.market, it.language, it.currency) },
                connectedInfos = rootState.connectedState?.let { ConnectedStateInfos(it.token, it.sessionKey) },
            )
        )
    }
}

suspend fun loadRootState(): RootState {
    val dataStored = CachePolicies.getCachePolicy().load(
        RootStateInfos.serializer(), "ROOTSTATE", null
    )
    // With nothing cached, all three parts start null.
    return RootState(dataStored ?: RootStateInfos(null, null, null))
}
