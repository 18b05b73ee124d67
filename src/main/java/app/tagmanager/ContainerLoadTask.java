/*
 * Runnable that starts loading one container through the bound service and reports the outcome to
 * a ContainerCallback built on the holder. The holder's state works as a one-shot guard: 1 means
 * not started, and this task moves it to 2 before doing anything else. Each failure path reports
 * through the same callback by calling onContainerLoaded with false.
 */
package app.tagmanager;

import android.os.RemoteException;

public final class ContainerLoadTask implements Runnable {
    public final String containerId;
    public final String path;
    public final ContainerHolder holder;

    public ContainerLoadTask(ContainerHolder container, String containerId, String path) {
        this.containerId = containerId;
        this.path = path;
        this.holder = container;
    }

    public final void run() {
        MiscUtils.logVerbose("Starting to load container " + this.containerId + ".");
        // A second run finds state 2 and stops here, so loading is started at most once per
        // holder.
        if (this.holder.state != 1) {
            com.google.android.gms.internal.measurement.y2_2.w(this.holder.context,
                    "Unexpected state - container loading already initiated.");
            return;
        }
        this.holder.state = 2;
        String path = this.path;
        ContainerCallback callback = new ContainerCallback(this.holder);
        boolean connected = this.holder.serviceHandle.isConnected();
        // With no connected service the load fails at once, through the same callback the service
        // would be given.
        if (!connected) {
            try {
                callback.onContainerLoaded(containerId, false);
            } catch (RemoteException e) {
                MiscUtils.logErrorWithThrowable("Error - local callback should not throw RemoteException", e);
            }
            return;
        }
        try {
            // The service receives the callback, together with the id, the path and a null third
            // argument.
            this.holder.serviceHandle.service.loadContainer(this.containerId, path, null, callback);
        } catch (RemoteException e) {
            MiscUtils.logWarningWithException(e, "Error calling service to load container");
            try {
                // The service call failed, so the local callback is told the load failed.
                callback.onContainerLoaded(this.containerId, false);
            } catch (RemoteException callbackError) {
                MiscUtils.logErrorWithThrowable("Error - local callback should not throw RemoteException", callbackError);
            }
        }
    }
}
