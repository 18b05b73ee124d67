/*
 * Supplies a new single-threaded scheduled executor whose thread comes from a NamedThreadFactory
 * with prefix "Firebase Scheduler", priority 0 and no thread policy. Each get call builds a fresh
 * executor, so callers wanting one shared instance must keep it.
 */
package scheduling;

import callback.Supplier;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import lazyinit.LazyReference;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class SchedulerProvider implements Supplier {
    @Override
    public final Object get() {
        // The registrar's field is read but its value is not used here.
        LazyReference<ScheduledExecutorService> registry = ExecutorsRegistrar.a;
        ThreadFactory factory = new NamedThreadFactory("Firebase Scheduler", 0, null);
        return Executors.newSingleThreadScheduledExecutor(factory);
    }
}
