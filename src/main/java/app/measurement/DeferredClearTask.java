/*
 * Runnable that applies a stored ClearTarget to a ClientState with the stored delay and false,
 * then nulls the state's pendingClear. It then submits a SessionRunnable with a null argument on a
 * session prepared from the state's host.
 */
package app.measurement;

import app.AppCallbacks;

import j$.util.Objects;

public final class DeferredClearTask implements Runnable {
    public final ClearTarget target;
    public final long delay;
    public final ClientState owner;

    public DeferredClearTask(ClientState clientState, ClearTarget clearTarget, long delay) {
        this.target = clearTarget;
        this.delay = delay;
        Objects.requireNonNull(clientState);
        this.owner = clientState;
    }

    @Override
    public final void run() {
        ClearTarget clearTarget = this.target;
        long delay = this.delay;
        ClientState clientState = this.owner;
        clientState.applyTarget(clearTarget, false, delay);
        // Reached only if applyTarget returns normally; a throw leaves pendingClear set.
        clientState.pendingClear = null;
        SessionHandle session = AppCallbacks.prepareSession((TagClient) clientState.host);
        session.submit(new SessionRunnable(session, null));
    }
}
