/*
 * Runs a repeating coroutine on the analytics scope from a() until d(), calling
 * analytics.d().b(Ub.a_2.a) and then waiting a milliseconds each round; b() never returns true and
 * c() ignores events, so only time drives it.
 */
package app.analytics2

import com.segment.analytics.kotlin.core.BaseEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Flush policy that triggers at a fixed interval. */
class FrequencyFlushPolicy(var a: Long) : b_2 {
    var b: Job? = null
    /**
     * True while the loop is running; it stops a second a() call from starting another job, and
     * d() cancels only when it is set.
     */
    var c = false
    override fun a(analytics: com.segment.analytics.kotlin.core.a_2) {
        if (!c) {
            c = true
            val analyticsScope = analytics.b
            b = analyticsScope.b.launch(analyticsScope.e) {
                // A non-positive interval disables the periodic flush
                if (a <= 0L) return@launch
                while (isActive) {
                    analytics.d().b(Ub.a_2.a)
                    delay(a)
                }
            }
        }
    }
    override fun b(): Boolean = false
    override fun c(event: BaseEvent) {}
    override fun d() {
        if (c) {
            c = false
            b?.cancel()
        }
    }
    override fun reset() {}
}
