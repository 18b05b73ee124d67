package app.analytics2

import com.segment.analytics.kotlin.core.BaseEvent

/** Flush policy that triggers after a number of events. */
class a_2(var a: Int) : b_2 {
    var b = 0
    override fun a(analytics: com.segment.analytics.kotlin.core.a_2) {}
    /**
     * The count only reaches the threshold through c(), and reset() sets it back to zero.
     */
    override fun b(): Boolean = b >= a
    override fun c(event: BaseEvent) { b++ }
    override fun d() {}
    override fun reset() { b = 0 }
}
