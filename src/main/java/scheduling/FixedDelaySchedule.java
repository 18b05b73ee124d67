/*
 * Schedule factory for repeating work with a fixed gap between the end of one run and the start of
 * the next. When ScheduledTaskFuture asks for a schedule, it wraps the task, executor and
 * completion handle in a RelayTask and hands that to the scheduler's scheduleWithFixedDelay.
 */
package scheduling;

import relay.RelayTask;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelaySchedule implements ScheduledTaskFuture.ScheduleFactory {
    public final long delay;
    public final DelegatingScheduler executor;
    public final long initialDelay;
    public final Runnable task;
    public final TimeUnit unit;

    public FixedDelaySchedule(DelegatingScheduler executor, Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        this.executor = executor;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.delay = delay;
        this.unit = timeUnit;
    }

    @Override // scheduling.ScheduledTaskFuture.ScheduleFactory
    public final ScheduledFuture<?> createSchedule(ScheduledTaskFuture.CompletionHandle completionTask) {
        DelegatingScheduler delegating = this.executor;
        // With initialDelay 1, delay 5 and SECONDS, a run lasting 2 s starts at 1 s, 8 s and 15 s.
        // The JDK rejects a delay of zero or less with IllegalArgumentException.
        return delegating.scheduler.scheduleWithFixedDelay(new RelayTask(this.executor, this.task, completionTask, 1), this.initialDelay, this.delay, this.unit);
    }
}
