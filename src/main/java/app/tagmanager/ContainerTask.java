/*
 * Runnable with two behaviours, picked by the constructor. For a ContainerHolder it posts a
 * TaskWrapper around itself to the holder's executor. For a ClientState it copies the pending
 * value into the active one.
 */
package app.tagmanager;

import app.livedata.TaskWrapper;
import app.measurement.ClientState;
import j$.util.Objects;

public final class ContainerTask implements Runnable {
    public final int kind;
    public final Object target;

    public ContainerTask(ContainerHolder containerHolder) {
        this.kind = 0;
        this.target = containerHolder;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                ContainerHolder target = (ContainerHolder) this.target;
                target.executor.execute(new TaskWrapper(3, this));
                return;
            }
            // Only the ClientState constructor sets a kind other than 0, so the cast here holds.
            default:
                ((ClientState) this.target).activeValue = ((ClientState) this.target).pendingValue;
        }
    }

    public ContainerTask(ClientState clientState) {
        this.kind = 1;
        // Null is rejected here, while the ContainerHolder constructor accepts any value.
        this.target = Objects.requireNonNull(clientState);
    }
}
