/*
 * Serves two roles through four untyped fields: an insets listener for a host's current request,
 * or a hook that schedules a wrapped Callable after a delay. The constructor used decides what
 * each field holds, and each override casts the fields back to that constructor's types, so each
 * override only suits instances from its own constructor.
 */
package app.pager

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ha.`f_2$a`
import insets.InsetsListener
import views.ViewInsets

import java.util.concurrent.Callable
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class ScheduledInsetsListener : ha.f_2.b_2, InsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val targetView = view as View
        ViewCompat.u0(targetView, null)
        // A stale request skips the padding, but the callback and the new insets request still
        // happen.
        if ((host as HostActivity).insetsTimestamp == timestamp) {
            val bottom = insets.e(WindowInsetsCompat.m_2.e()).d
            val top = insets.e(WindowInsetsCompat.m_2.e()).b
            ViewInsets.applyInsets(targetView, top, bottom, 5)
        }
        (callback as ((WindowInsetsCompat) -> Unit)?)?.invoke(insets)
        targetView.requestApplyInsets()
        return insets
    }

    val host: Any
    val callback: Any?
    val timestamp: Long
    val view: Any


    constructor(
        host: HostActivity,
        ts: Long,
        view: View,
        callback: ((WindowInsetsCompat) -> Unit)?
    ) {
        this.host = host
        this.timestamp = ts
        this.view = view
        this.callback = callback
    }

    /**
     * Reuses the fields: view holds the Callable, timestamp the delay, and callback the TimeUnit.
     */
    constructor(
        host: ha.e_2,
        call: Callable<*>,
        delay: Long,
        timeUnit: TimeUnit
    ) {
        this.host = host
        this.view = call
        this.timestamp = delay
        this.callback = timeUnit
    }

    /**
     * Hands ha.d_2, built from the executor, the Callable and the completer, to
     * executor.b.schedule with the stored delay and unit.
     */
    override fun a(completer: `f_2$a`): ScheduledFuture<*> {
        val executor = host as ha.e_2
        return executor.b.schedule(
            ha.d_2(
                executor,
                (view as Callable<*>),
                completer
            ), timestamp, (callback as TimeUnit)
        )
    }
}
