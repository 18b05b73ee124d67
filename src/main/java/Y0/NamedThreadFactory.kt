/*
 * Names each thread with a prefix chosen by wmPrefix plus an atomic counter, for example
 * "WM.task-1", then "WM.task-2".
 */
package Y0

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(val wmPrefix: Boolean): ThreadFactory {
    val counter = AtomicInteger(0)
    override fun newThread(runnable: Runnable) =
        Thread(runnable, "${if (wmPrefix) "WM.task-" else "androidx.work-"}${counter.incrementAndGet()}")
}
