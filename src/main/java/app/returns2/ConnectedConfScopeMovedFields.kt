// The field of ConnectedConfScope that was moved out of it, as it stood: nothing reads it, and what it holds
// (app.store.StateStore, ConnectedConfState.store) stands nowhere. It goes back into ConnectedConfScope once what it
// names exists. Left out of the build (left-out.txt).
package app.returns2

import app.store.StateStore

    /**
     * The store's state is read once, at construction. Later reads use this reference.
     */
    val state: StateStore.State = connectedConfState.store.state
