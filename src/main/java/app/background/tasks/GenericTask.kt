/*
 * Runs one of several unrelated jobs, covering UI focus, dropdown icons, media, tracing, messaging
 * and lifecycle, on the object passed as target, with the job picked by the kind fixed at
 * construction. Callers post or execute an instance, and run() casts target to the type its kind
 * expects, so a mismatched kind and target throws ClassCastException. Kind 0 passes the work to
 * BackgroundTask kind 0 on a new executor, and any kind without its own branch treats target as a
 * ScheduledUpdate.
 */
package app.background.tasks

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.EditText
import app.forms.InputFieldDelegate
import app.lifecycle.StateDispatcher
import app.media.MediaViewController
import app.perf.TraceRecord
import app.textfield.DropdownIconController
import app.ui.ViewTask
import app.widget.ScheduledUpdate
import com.appsflyer.internal.AFb1vSDK
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.firebase.messaging.O_2
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.l_2
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.I_2

/**
 * Runnable whose work on [target] is selected by [kind].
 */
class GenericTask(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {

    /**
     * This constructor ignores error and always selects kind 12 for the given task.
     */
    constructor(task: androidx.emoji2.text.c_2.e_2, error: Throwable) : this(12, task)

    override fun run() {
        when (kind) {
            0 -> {
                // A core size of 0 with an unbounded queue starts one worker for the submitted
                // task, and the zero keep-alive lets that worker end as soon as it is idle.
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
                    .execute(BackgroundTask(0, target as Context))
            }

            1 -> {
                val helper = target as com.google.android.material.search.e_2
                val set = helper.d(true)
                set.addListener(com.google.android.material.search.a_2(helper))
                set.start()
            }

            2 -> {
                (target as InputFieldDelegate).inputView().requestFocus()
            }

            3 -> {
                val controller = target as DropdownIconController
                // The popup state is read once, so the icon and the stored flag are set from the
                // same value.
                val popupShowing = controller.textView.isPopupShowing
                controller.setIconChecked(popupShowing)
                controller.popupShowing = popupShowing
            }

            4 -> (target as MediaViewController).refresh()

            5 -> (target as SsMediaSource).y()

            6 -> {
                val trace = target as AppStartTrace
                // Record the first pre-draw only once.
                if (trace.o == null) {
                    // Assigning o before building the record makes any later run skip this block,
                    // so the parent gains this child at most once.
                    trace.o = l_2()
                    val builder = TraceRecord.newBuilder()
                    builder.setName("_experiment_preDrawFoQ")
                    builder.setStartTime(trace.c().a)
                    builder.setDuration(trace.c().d(trace.o))
                    val record = builder.build()
                    val parent = trace.d
                    parent.addChild(record)
                    trace.i(parent)
                }
            }

            7 -> {
                val ref = target as I_2
                // The safe call means a null a does nothing instead of throwing.
                val seekCancel = ref.a as Function0<*>?
                seekCancel?.invoke()
            }

            8 -> StateDispatcher.dispatchPause(target as StateDispatcher)

            9 -> AFb1vSDK.c(target as AFb1vSDK)

            10 -> {
                val view: View = target as EditText
                view.requestFocus()
                // The posted ViewTask kind 9 runs on the view's message queue, after the focus
                // request made just above.
                view.post(ViewTask(9, view))
            }

            11 -> {
                val request = target as O_2.a_2
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.a.action + " finishing."
                )
                request.b.d(null)
            }

            12 -> (target as androidx.emoji2.text.c_2.e_2).a.b()

            else -> (target as ScheduledUpdate).perform()
        }
    }
}
