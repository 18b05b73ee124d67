/*
 * Runnable whose kind picks one of three jobs: preparing and flushing for one container, fanning
 * that job out to every loaded container, or scheduling a tag client. Kind 1 creates kind-0 tasks,
 * so one dispatch across the service becomes one task per container, each on that container's own
 * executor.
 */
package app.tagmanager;

import app.measurement.ClientHolder;
import app.measurement.MeasurementFlags;
import app.measurement.TagClient;

public final class ServiceTask implements Runnable {

    public final int kind;
    public final Object target;

    public ServiceTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                // Only a container with status 2 is prepared and flushed; any other status does
                // nothing.
                if (((Container) this.target).status == 2) {
                    ContainerStore.prepare(((Container) this.target).params.containerId);
                    // Creates the TagManager singleton lazily, before the flush.
                    if (TagManager.instance == null) {
                        TagManager.instance = new TagManager();
                    }
                    TagManager.instance.flush();
                    return;
                }
                return;
            case 1:
                TagManagerService tagManagerService = (TagManagerService) this.target;
                if (tagManagerService.containers.isEmpty()) {
                    MiscUtils.logWarning("TagManagerBackend dispatch called without loaded container.");
                    return;
                }
                for (Container container : tagManagerService.containers.values()) {
                    ServiceTask serviceTask = new ServiceTask(0, container);
                    // Each task runs on its own container's executor, not on the current thread.
                    container.executor.execute(serviceTask);
                }
                return;
            // Any kind other than 0 or 1 lands here, and target must then be a ClientHolder.
            default:
                TagClient tagClient = ((ClientHolder) this.target).client;
                TagClient.ensureInitialized(tagClient.scheduler);
                // The delay is MeasurementFlags.FLAG read with a null argument and cast to Long.
                tagClient.scheduler.scheduleIn((Long) MeasurementFlags.FLAG.get(null));
        }
    }
}
