/*
 * Service binder that queues container loads, pending-task runs and event logging onto the shared
 * single-thread executor, so these tasks run one after another off the calling thread. Loaded
 * containers are kept in the containers map keyed by id. ContainerLoadTask2 fills that map, and
 * clearContainers empties it directly on the caller's thread.
 */
package app.tagmanager;

import android.content.Context;
import android.os.Bundle;

import app.remote.ConfigHandle;
import app.remote.SettingsHandle;
import app.tasks.EventTask;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class TagManagerService extends BindingHolder {

    public final HashMap containers;
    public final Context context;
    public final ExecutorService executor;
    public final SettingsHandle settings;
    public final ServiceComponents components;

    public TagManagerService(Context context, SettingsHandle settings, ConfigHandle config) {
        // The descriptor passed to the base class is the interface name that incoming transactions
        // are checked against.
        super("com.google.android.gms.tagmanager.internal.ITagManagerService");
        this.containers = new HashMap(1);
        ServiceComponents components = new ServiceComponents(context, settings, config);
        // This is the same instance ServiceComponents holds, because ExecutorHolder returns one
        // shared executor.
        ExecutorService executor = ExecutorHolder.getExecutor(context);
        this.settings = settings;
        this.components = components;
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final void loadContainer(String containerId, String containerName, String source, CardFormView callback) {
        ContainerLoadTask2 task = new ContainerLoadTask2(this, containerId, containerName, source, callback);
        this.executor.execute(task);
    }

    @Override
    public final void clearContainers() {
        this.containers.clear();
    }

    @Override
    public final void runPendingTask() {
        ServiceTask task = new ServiceTask(1, this);
        this.executor.execute(task);
    }

    @Override
    public final void logEvent(String eventName, Bundle eventData, String containerName, long timestamp, boolean isImmediate) {
        // The timestamp becomes a Date, and isImmediate is stored as the event's persist flag.
        MeasurementEvent event = new MeasurementEvent(eventName, eventData, containerName, new Date(timestamp), isImmediate, settings);
        EventTask task = new EventTask(1, this, event);
        this.executor.execute(task);
    }
}
