/*
 * Runnable used when the app's UI deactivates; it asks the bound service to dispatch pending hits.
 */
package app.tagmanager;

import android.os.RemoteException;

public final class DispatchOnDeactivateTask implements Runnable {
    public final AppLifecycleHolder owner;

    public DispatchOnDeactivateTask(AppLifecycleHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void run() {
        MiscUtils.logVerbose("App's UI deactivated. Dispatching hits.");
        ServiceHandle serviceHandle = this.owner.holder.serviceHandle;
        // Without a connection nothing is dispatched, and nothing is logged beyond the verbose
        // line.
        if (!serviceHandle.isConnected()) {
            return ;
        }
        try {
            serviceHandle.service.dispatch();
        } catch (RemoteException e) {
            // A failed remote call is logged and dropped, and the hits are not retried here.
            MiscUtils.logWarningWithException(e, "Error calling service to dispatch pending events");
        }
    }
}
