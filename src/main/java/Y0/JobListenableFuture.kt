/*
 * Adapts a CompletableJob to the W9.b_2 interface by forwarding calls to one j1.c_2 instance. A
 * completion handler on the job cancels that instance, with interruption allowed, only when the
 * job ends with a CancellationException. Any other outcome leaves the instance unchanged here.
 */
package Y0

import kotlinx.coroutines.CompletableJob
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class JobListenableFuture<R>(val job: CompletableJob) : W9.b_2<R> {
    val underlying = j1.c_2<R>().also { underlying ->
        job.invokeOnCompletion {
            if (it is CancellationException) {
                underlying.cancel(true)
            }
        }
    }

    override fun a(runnable: Runnable, executor: Executor) = underlying.a(runnable, executor)

    override fun cancel(mayInterruptIfRunning: Boolean) = underlying.cancel(mayInterruptIfRunning)

    override fun get() = underlying.get()

    override fun isCancelled() = underlying.a is j1.a_2.b_2

    override fun isDone() = underlying.isDone

    override fun get(timeout: Long, unit: TimeUnit): R = underlying.get(timeout, unit)
}
