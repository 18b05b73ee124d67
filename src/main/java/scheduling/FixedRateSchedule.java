/*
 * Schedule factory for repeating work timed from start to start. Asked for a schedule, it wraps
 * the task, executor and completion handle and passes the result to the scheduler's
 * scheduleAtFixedRate.
 */
package scheduling;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateSchedule implements ScheduledTaskFuture.ScheduleFactory {
    public final DelegatingScheduler executor;
    public final long initialDelay;
    public final long period;
    public final Runnable task;
    public final TimeUnit unit;

    public FixedRateSchedule(DelegatingScheduler executor, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        this.executor = executor;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override // scheduling.ScheduledTaskFuture.ScheduleFactory
    public final ScheduledFuture<?> createSchedule(ScheduledTaskFuture.CompletionHandle completionTask) {
        DelegatingScheduler delegating = this.executor;
        // With initialDelay 0, period 10 and MILLISECONDS, runs start at 0, 10 and 20 ms. A run
        // longer than the period delays the next one but never overlaps it, and a period of zero
        // or less throws IllegalArgumentException.
        return delegating.scheduler.scheduleAtFixedRate(new androidx.fragment.app.f_2(this.executor, this.task, completionTask, 1), this.initialDelay, this.period, this.unit);
    }
}
