/*
 * Builds threads through the JDK's default factory, naming each one with the prefix plus " Thread
 * #" and a per-factory counter. Every runnable is first wrapped in an IndexedRunnable that also
 * receives this factory, so the factory's priority and policy fields are reachable from the new
 * thread's run.
 */
package scheduling;

import android.os.StrictMode;

import dispatch.IndexedRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Shared by every instance, since it is static; only the naming and the wrapping differ
     * between factories.
     */
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final StrictMode.ThreadPolicy policy;
    public final int priority;
    public final AtomicLong threadCount = new AtomicLong();

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.policy = threadPolicy;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        Thread newThread = defaultFactory.newThread(new IndexedRunnable(7, this, r));
        // getAndIncrement gives concurrent callers distinct numbers, starting at 0, so the first
        // thread of a "Firebase Scheduler" factory is "Firebase Scheduler Thread #0".
        String valueOf = String.valueOf(this.threadCount.getAndIncrement());
        StringBuilder sb = new StringBuilder();
        sb.append(this.namePrefix);
        sb.append(" Thread #");
        sb.append(valueOf);
        newThread.setName(sb.toString());
        return newThread;
    }
}
