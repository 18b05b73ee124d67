/*
 * Wraps a Callable so that calling it does not run the work in place. Instead, call submits the
 * callable, paired with the completion handle inside a TaskAdapter, to the scheduler's delegate
 * executor, and returns whatever that submit returns rather than the callable's own value.
 */
package scheduling;

import work.TaskAdapter;

import java.util.concurrent.Callable;

public final class CallableTask<T> implements Callable<Object> {
    public final Callable<T> callable;
    public final DelegatingScheduler executor;
    public final ScheduledTaskFuture.CompletionHandle target;

    public CallableTask(DelegatingScheduler executor, Callable<T> callable, ScheduledTaskFuture.CompletionHandle completionTask) {
        this.executor = executor;
        this.callable = callable;
        this.target = completionTask;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        DelegatingScheduler scheduler = this.executor;
        ScheduledTaskFuture.CompletionHandle completionHandle = this.target;
        Callable<T> callable = this.callable;
        return scheduler.delegate.submit(new TaskAdapter(6, callable, completionHandle));
    }
}
