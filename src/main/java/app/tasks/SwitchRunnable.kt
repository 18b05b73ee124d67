/*
 * Runs one deferred action on target, chosen by kind when the object is built, so posting the same
 * instance repeats the same action. Most kinds cast target and make a single call: refresh,
 * invalidate, process a queue worker, close a stream, flush a buffer, cancel a job or update a
 * view. target must have the type its branch casts to, or run throws ClassCastException. Any kind
 * outside 0 to 12 falls to the last branch and is treated as a LifecycleCleanup.
 */
package app.tasks

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.appcompat.app.AppCompatDelegate

import buffer.EventBuffer

import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.l_2

import java.io.InputStream

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

import locale.LocalePrefs

import observers.LifecycleCleanup

import queue.TaskQueue

import render.Renderer

import streams.StreamCloser

import view.ViewUpdater

import work.Refresher

class SwitchRunnable(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as Refresher).refresh(true)
            // b is cleared before either check runs. If i is non-null and its g() returns true, a
            // goes back into pending's own a(...). Otherwise a goes to x, but only when h equals
            // 2. When neither condition holds, nothing else happens.
            1 -> {
                val pending = target as SideSheetBehavior<*>.d_2
                pending.b = false
                val sideSheetBehavior = pending.`this$0`
                val dragHelper = sideSheetBehavior.i
                if (dragHelper != null && dragHelper.g()) {
                    pending.a(pending.a)
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.x(pending.a)
                }
            }
            2 -> (target as Renderer).invalidate(true)
            3 -> (target as TaskQueue.Worker).process()
            4 -> {
                val trace = target as AppStartTrace
                // n is assigned first, so later runs on the same trace skip the body and the
                // builder is filled and passed to i at most once.
                if (trace.n == null) {
                    trace.n = l_2()
                    val startTime = trace.c().a
                    val builder = trace.d
                    builder.u(startTime)
                    builder.v(trace.c().d(trace.n))
                    trace.i(builder)
                }
            }
            5 -> StreamCloser.close(target as InputStream)
            6 -> com.batch.android.a1.d_2.a(target as com.batch.android.a1.d_2)
            7 -> {
                val messaging = target as FirebaseMessaging
                if (messaging.f.b()) {
                    messaging.i()
                }
            }
            8 -> (target as EventBuffer).flush()
            // On API 33 and up, this runs only while the holder service component is not enabled.
            // Its default state, 0, also counts, while ENABLED is 1. The stored locales may be
            // passed to the locale service, and then the component is enabled with DONT_KILL_APP
            // so the process keeps running. Because the component is then enabled, later runs skip
            // this whole block.
            9 -> {
                if (Build.VERSION.SDK_INT >= 33) {
                    val delegateState = AppCompatDelegate.a
                    val context = target as Context
                    val component = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    val disabled = context.packageManager.getComponentEnabledSetting(component)
                    if (disabled != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        if (AppCompatDelegate.k().e()) {
                            val app = LocalePrefs.read(context)
                            val systemService = context.getSystemService("locale")
                            if (systemService != null) {
                                AppCompatDelegate.b_2.b(
                                    systemService,
                                    AppCompatDelegate.a_2.a(app)
                                )
                            }
                        }
                        context.packageManager.setComponentEnabledSetting(
                            component,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
                // This is set after the check on every API level, including below 33 where the
                // block is skipped.
                AppCompatDelegate.f = true
            }
            10 -> (target as androidx.emoji2.text.c_2.e_2).a.c()
            11 -> {
                val job: Job = target as CompletableJob
                // With a null cause, the job is cancelled without a specific exception.
                job.cancel(null)
            }
            12 -> (target as ViewUpdater).update(false)
            else -> {
                // Each kind not handled above, including negative kinds, lands here and passes the
                // cleanup to its owner's lifecycle through c.
                val cleanup = target as LifecycleCleanup
                cleanup.owner.lifecycle.c(cleanup)
            }
        }
    }
}
