/*
 * Runnable with two jobs, chosen by mode. Mode 0 builds a SettingsCache for a container id and
 * stores it in the owning TagManagerService's containers map unless that id is already present,
 * then tells the optional CardFormView callback whether this worked. Mode 1 fetches conditional
 * properties from a MeasurementClient's service into a shared AtomicReference. It stores an empty
 * list when the client is disconnected or a RemoteException occurs, and always notifies threads
 * waiting on that reference. Each constructor sets the mode and the field contents that the casts
 * in run() expect.
 */
package app.tagmanager;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import app.measurement.ConditionalProperty;
import app.measurement.MeasurementClient;
import app.measurement.MeasurementService;
import app.measurement.ServiceLogger;
import app.measurement.TagClient;
import app.remote.ConfigHandle;
import app.remote.SettingsHandle;

import java.io.Serializable;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ContainerLoadTask2 implements Runnable {
    public final String containerId;
    public final Object callback;
    public final Object owner;
    public final String label;
    public final Serializable payload;
    /**
     * 0 means a container load; any other value takes the conditional-property query branch.
     */
    public final int mode;

    public ContainerLoadTask2(TagManagerService service, String id, String label, String settings, CardFormView callback) {
        this.mode = 0;
        this.containerId = id;
        this.label = label;
        this.payload = settings;
        this.callback = callback;
        this.owner = service;
    }

    /**
     * In query form, payload is the AtomicReference that receives the result, and callback holds
     * the property passed to the service.
     */
    public ContainerLoadTask2(MeasurementClient client, AtomicReference ref, String name, String origin, ConditionalProperty property) {
        this.mode = 1;
        this.payload = ref;
        this.containerId = name;
        this.label = origin;
        this.callback = property;
        this.owner = client;
    }

    @Override
    public final void run() {
        boolean success;
        switch (this.mode) {
            case 0: {
                String id = this.containerId;
                String label = this.label;
                String settings = (String) this.payload;
                TagManagerService service = (TagManagerService) this.owner;

                // Stays true when the container was already loaded, because nothing needs to be
                // built in that case.
                success = true;
                try {
                    // Because the map is checked first, repeated loads of one id keep the first
                    // SettingsCache and do not rebuild it.
                    if (!service.containers.containsKey(id)) {
                        ServiceComponents components = service.components;
                        ConfigHandle config = components.configuration;
                        Context context = components.appContext;
                        SettingsHandle settingsManager = components.settings;

                        UrlPathBuilder pathBuilder = new UrlPathBuilder(context, settingsManager, config, id);
                        RefreshPolicy refreshPolicy = new RefreshPolicy(context, id);

                        ExecutorService executor = components.executorService;
                        ScheduledExecutorService scheduler = components.scheduledExecutor;
                        EventCache eventCache = components.eventCache;

                        SettingsCache cache = new SettingsCache(context, id, label, settings, pathBuilder, eventCache, executor, scheduler, settingsManager, refreshPolicy);
                        service.containers.put(id, cache);
                    }
                } catch (Exception e) {
                    // A failure while building the cache goes to y2_2.v with the service's context
                    // and is reported to the callback as false; it does not escape run().
                    com.google.android.gms.internal.measurement.y2_2.v("Fail to load container: ", e, service.context);
                    success = false;
                }

                // The callback runs whether or not loading succeeded, so a supplied callback
                // always gets an answer.
                try {
                    CardFormView view = (CardFormView) this.callback;
                    if (view != null) {
                        view.onContainerLoaded(id, success);
                    }
                } catch (RemoteException e) {
                    // A callback that cannot be delivered is passed to y2_2.v and otherwise
                    // dropped.
                    com.google.android.gms.internal.measurement.y2_2.v("Error relaying callback: ", e, service.context);
                }
                break;
            }

            default: {
                AtomicReference ref = (AtomicReference) this.payload;
                // notify() in finally must hold this monitor, and the lock pairs with any thread
                // waiting on the same reference.
                synchronized (ref) {
                    try {
                        try {
                            MeasurementClient client = (MeasurementClient) this.owner;
                            MeasurementService service = client.service;
                            // A null service means the client is not connected, and the else
                            // branch stores an empty list.
                            if (service != null) {
                                String name = this.label;
                                if (TextUtils.isEmpty(null)) {
                                    ConditionalProperty property = (ConditionalProperty) this.callback;
                                    ref.set(service.getConditionalProperties(this.containerId, name, property));
                                } else {
                                    ref.set(service.getConditionalPropertiesByName(null, this.containerId, name));
                                }
                                // release() is reached only after a query returns; both failure
                                // paths skip it.
                                client.release();
                            } else {
                                TagClient tagClient = (TagClient) client.tagClient;
                                ServiceLogger logger = tagClient.logger;
                                TagClient.ensureConnected(logger);
                                logger.warn.log("(legacy) Failed to get conditional properties; not connected to service", null, this.containerId, this.label);
                                ref.set(Collections.EMPTY_LIST);
                            }
                        } catch (RemoteException e) {
                            // On a RemoteException the warning includes the exception, and the
                            // reference again gets an empty list.
                            TagClient tagClient = (TagClient) ((MeasurementClient) this.owner).tagClient;
                            ServiceLogger logger = tagClient.logger;
                            TagClient.ensureConnected(logger);
                            logger.warn.log("(legacy) Failed to get conditional properties; remote exception", null, this.containerId, e);
                            ((AtomicReference) this.payload).set(Collections.EMPTY_LIST);
                        }
                    } finally {
                        ((AtomicReference) this.payload).notify();
                    }
                }
                break;
            }
        }
    }
}
