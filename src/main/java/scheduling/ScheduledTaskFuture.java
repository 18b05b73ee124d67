/*
 * A future whose timing comes from an underlying ScheduledFuture. A ScheduleFactory creates that
 * ScheduledFuture once, at construction, and is handed a new CompletionHandle. Completion state
 * lives in BaseFuture, while compareTo and getDelay read straight from the delegate, so ordering
 * and remaining delay match the real schedule.
 */
package scheduling;

import android.annotation.SuppressLint;

import futures.BaseFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressLint({"RestrictedApi"})
public final class ScheduledTaskFuture<V> extends BaseFuture<V> implements ScheduledFuture<V> {
    public final ScheduledFuture<?> delegate;

    public interface ScheduleFactory<T> {
        ScheduledFuture<?> createSchedule(CompletionHandle completionTask);
    }

    // Handle passed to the schedule factory when this future is created.
    public static final class CompletionHandle {
    }

    public ScheduledTaskFuture(ScheduleFactory<V> scheduleFactory) {
        // The schedule is created inside the constructor, so the work is already scheduled by the
        // time the caller holds this future.
        this.delegate = scheduleFactory.createSchedule(new CompletionHandle());
    }

    @Override // futures.BaseFuture
    public final void onDone() {
        ScheduledFuture<?> scheduledFuture = this.delegate;
        Object obj = this.value;
        // Passes true only when the stored value is a Cancellation whose interrupted flag is set.
        // For any other value, including a normal result, the delegate is cancelled without
        // interrupting a task already running.
        scheduledFuture.cancel((obj instanceof BaseFuture.Cancellation) && ((BaseFuture.Cancellation) obj).interrupted);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Delayed delayed) {
        return this.delegate.compareTo(delayed);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
