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

/** Whether the launcher has restored the root state yet. */
val rootStateRestored: Boolean get() = ::rootState.isInitialized

/** The one home of the root state. */
@JvmName("restoredRootState")
fun getRootState(): RootState = rootState

fun saveRootState() {
    // Returns before the save finishes, so callers never see completion or failure.
    CoroutineScope(Dispatchers.Main).launch {
        CachePolicies.getCachePolicy().save(RootStateInfos.serializer(), "ROOTSTATE", rootStateInfos(rootState))
    }
}

fun rootStateInfos(state: RootState): RootStateInfos =
    RootStateInfos(
        cart = state.cartState?.let { CartStateInfos(it.addressCountry, it.cartId, it.cart) },
        conf = state.confState?.let { ConfStateInfos(it.country, it.idLang, it.idSite, it.iso2Country, it.currency) },
        connected = state.connectedState?.let { ConnectedStateInfos(it.token, it.userId) },
    )

suspend fun loadRootState(): RootState {
    val dataStored = CachePolicies.getCachePolicy().load(
        RootStateInfos.serializer(), "ROOTSTATE", null
    )
    // With nothing cached, all three parts start null.
    return RootState(dataStored ?: RootStateInfos(null, null, null))
}

/**
 * Restores the saved root state at start and saves it after a change.
 */
object StatePersistenceManager {
    /** Loads the saved root state and makes it the current one. */
    @JvmStatic
    suspend fun restore(): RootState = loadRootState().also { rootState = it }

    @JvmStatic
    fun persist() = saveRootState()
}
