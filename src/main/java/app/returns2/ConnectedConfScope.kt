package app.returns2

import app.state2.ConnectedConfState
import app.store.StateStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ConnectedConfScope(
    override val coroutineContext: CoroutineContext,
    val connectedConfState: ConnectedConfState,
) : CoroutineScope {
    /**
     * The store's state is read once, at construction. Later reads use this reference.
     */
    val state: StateStore.State = connectedConfState.store.state
}
