// The branches of BackgroundTask's when(kind) that were moved out of it, as they stood: kinds 0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18.
// Each names classes that are not in the tree (or is a library callback that R8 merged into the class);
// they go back into BackgroundTask once what they name exists. Left out of the build (left-out.txt).
package app.background.tasks

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import app.analytics.AnalyticsDispatcher
import app.analytics.delivery.DeliveryWorker
import app.animation.AnimatedDrawable
import app.archive.ZipUtils
import app.carousel.CarouselController
import app.concurrent.DirectExecutor
import app.controls.ControlsLayout
import app.forms.InputFieldHolder
import app.ipc.IpcClient
import app.ipc.IpcRequest
import app.lifecycle.StateDispatcher
import app.media.MediaViewController
import app.perf.AppState
import app.perf.TraceRecord
import app.runnables.RunnableTask
import app.tasks.PendingTask
import app.tasks.PendingTasks
import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1nSDK
import com.google.android.material.search.SearchView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.w_2
import com.google.firebase.messaging.x_2
import com.google.firebase.messaging.y_2
import com.google.firebase.perf.metrics.AppStartTrace
import com.kizitonwose.calendar.view.CalendarView
import com.lansano.otpublishers.headless.UI.fragment.E_2
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.zip.ZipInputStream

            0 -> {
                val executor = DirectExecutor()
                val diagnostics = androidx.profileinstaller.c_2.a
                androidx.profileinstaller.c_2.b(target as Context, executor, diagnostics, false)
            }
            1 -> (target as SearchView).k()

            2 -> CalendarView.s0(target as CalendarView)

            3 -> (target as CarouselController).update()

            5 -> {
                val controller = target as MediaViewController
                controller.forceRefresh = true
                controller.refresh()
            }
            6 -> {
                (target as HandlerThread).quit()
            }
            7 -> {
                val trace = target as AppStartTrace
                val builder = TraceRecord.newBuilder()
                builder.setName(com.google.firebase.perf.util.b_2.APP_START_TRACE_NAME.toString())
                builder.setStartTime(trace.a().a)
                // The root span ends at trace.k, and the onCreate child ends at trace.i; both
                // start from trace.a().
                builder.setDuration(trace.a().d(trace.k))
                val subtraces = ArrayList<TraceRecord>(3)
                val onCreate = TraceRecord.newBuilder()
                onCreate.setName(com.google.firebase.perf.util.b_2.ON_CREATE_TRACE_NAME.toString())
                onCreate.setStartTime(trace.a().a)
                onCreate.setDuration(trace.a().d(trace.i))
                subtraces.add(onCreate.build() as TraceRecord)
                // onStart and onResume are added only when trace.j is set, so the list holds
                // either 1 or 3 children, which matches the capacity of 3.
                if (trace.j != null) {
                    val onStart = TraceRecord.newBuilder()
                    onStart.setName(com.google.firebase.perf.util.b_2.ON_START_TRACE_NAME.toString())
                    onStart.setStartTime(trace.i.a)
                    onStart.setDuration(trace.i.d(trace.j))
                    subtraces.add(onStart.build() as TraceRecord)
                    val onResume = TraceRecord.newBuilder()
                    onResume.setName(com.google.firebase.perf.util.b_2.ON_RESUME_TRACE_NAME.toString())
                    onResume.setStartTime(trace.j.a)
                    onResume.setDuration(trace.j.d(trace.k))
                    subtraces.add(onResume.build() as TraceRecord)
                }
                // The builder's instance must be copied before it is mutated directly, both here
                // and before the session is added.
                builder.copyOnWrite()
                TraceRecord.addAllChildren(builder.instance, subtraces)
                val session = trace.q.a()
                builder.copyOnWrite()
                TraceRecord.addSession(builder.instance, session)
                val record = builder.build()
                val appState = AppState.FOREGROUND_BACKGROUND
                trace.b.c(record, appState)
            }
            8 -> {
                val view = target as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
            }
            9 -> ZipUtils.close(target as ZipInputStream)

            10 -> {
                val drawable = target as AnimatedDrawable
                val semaphore = drawable.progressSemaphore
                val layer = drawable.compositionLayer
                // With no composition layer, the semaphore is not touched and nothing is updated.
                if (layer != null) {
                    try {
                        semaphore.acquire()
                        layer.setProgress(drawable.animator.progress())
                        // Invalidation is posted to the main thread only when both the global flag
                        // and the drawable's asyncUpdates are set.
                        if (AnimatedDrawable.invalidateOnMainThread && drawable.asyncUpdates) {
                            // The handler and the runnable are created together on the first
                            // posted update and reused afterwards.
                            if (drawable.mainHandler == null) {
                                val mainLooper = Looper.getMainLooper()
                                drawable.mainHandler = Handler(mainLooper)
                                drawable.invalidateRunnable = RunnableTask(3, drawable)
                            }
                            drawable.mainHandler!!.post(drawable.invalidateRunnable)
                        }
                    } catch (e: InterruptedException) {
                        // Interrupted: this progress update is skipped.
                    } finally {
                        semaphore.release()
                    }
                }
            }
            11 -> {
                val executor = target as ComponentActivity.e_2
                val pending = executor.b
                if (pending != null) {
                    // b is cleared only after run() returns, so an exception leaves it set.
                    pending.run()
                    executor.b = null
                }
            }
            12 -> StateDispatcher.dispatchStop(target as StateDispatcher)

            13 -> AFb1vSDK.f(target as AFd1nSDK)

            14 -> com.batch.android.m0.m_2.C(target as com.batch.android.m0.m_2)

            15 -> syncProxyRetention()

            16 -> {
                val fragment = target as E_2
                fragment.x().b.k.setQuery(
                    (fragment.B.value as com.lansano.otpublishers.headless.UI.viewmodel.c_2).e,
                    true
                )
            }
            17 -> {
                (target as com.google.android.exoplayer2.ui.d_2).n()
            }
            18 -> {
                val layout = target as ControlsLayout
                val minimalControls = layout.minimalControls
                if (minimalControls != null) {
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE; invisible views keep their layout
                    // space.
                    minimalControls.visibility = if (layout.minimalMode) 0 else 4
                }
                val timeBar = layout.timeBar
                if (timeBar != null) {
                    val dimensionPixelSize = layout.container.resources.getDimensionPixelSize(2131165401)
                    val layoutParams = timeBar.layoutParams as ViewGroup.MarginLayoutParams?
                    if (layoutParams != null) {
                        // In minimal mode the bottom margin is removed; otherwise it is restored
                        // from the dimension resource.
                        layoutParams.bottomMargin = if (layout.minimalMode) 0 else dimensionPixelSize
                        timeBar.layoutParams = layoutParams
                    }
                    if (timeBar is com.google.android.exoplayer2.ui.b_2) {
                        val timeBarView = timeBar
                        val minimal = layout.minimalMode
                        val bounds = timeBarView.a
                        if (minimal) {
                            val animator = timeBarView.E
                            if (animator.isStarted) {
                                animator.cancel()
                            }
                            timeBarView.G = true
                            timeBarView.F = 0.0f
                            timeBarView.invalidate(bounds)
                        } else {
                            val uxState = layout.uxState
                            // uxState 1 resets the bar to 0 without the flag, 3 leaves it
                            // untouched, and any other state sets it to 1.
                            if (uxState == 1) {
                                val animator = timeBarView.E
                                if (animator.isStarted) {
                                    animator.cancel()
                                }
                                timeBarView.G = false
                                timeBarView.F = 0.0f
                                timeBarView.invalidate(bounds)
                            } else if (uxState != 3) {
                                val animator = timeBarView.E
                                if (animator.isStarted) {
                                    animator.cancel()
                                }
                                timeBarView.G = false
                                timeBarView.F = 1.0f
                                timeBarView.invalidate(bounds)
                            }
                        }
                    }
                }
                for (view in layout.hideableViews) {
                    // A view is hidden only when minimal mode is on and the view qualifies; every
                    // other view is shown.
                    view.visibility = if (layout.minimalMode && ControlsLayout.shouldHideInMinimalMode(view)) 4 else 0
                }
            }

// Other parts of the class that were taken out with those kinds, as they stood:
        val context = messaging.c
        w_2.a(context)
        val proxyEnabled = messaging.h()
        // The preference sync runs only on API 29 and above; the check on messaging.h() below runs
        // on every version.

            val preferences = y_2.a(context)
            // The IPC call is sent only when no value is stored yet or the stored value differs
            // from proxyEnabled, so an unchanged setting sends nothing.
            if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != proxyEnabled) {
                val rpc = messaging.d.c
                val task: PendingTask
                // Below this version code, the task is failed at once with SERVICE_NOT_AVAILABLE,
                // and the success listener never runs.
                if (rpc.metadata.versionCode() >= 241100000) {

                    bundle.putBoolean("proxy_retention", proxyEnabled)
                    val client = IpcClient.getInstance(rpc.context)
                    // The id is taken and incremented under the client's lock, so concurrent
                    // senders never share a request id.
                    val requestId = synchronized(client) {
                        client.nextRequestId++
                    }
                    task = client.send(IpcRequest(requestId, 4, bundle))

                    task = PendingTasks.failed(IOException("SERVICE_NOT_AVAILABLE"))
                }
                task.addSuccessListener(DirectExecutor(), x_2(context, proxyEnabled))
            }
        }
        if (messaging.h()) {

                val dispatcher = target as AnalyticsDispatcher
                // Only one run can consume a pending stop request; every other run starts delivery
                // instead.
                if (dispatcher.stopRequested.compareAndSet(true, false)) {
                    val executor: ExecutorService? = dispatcher.executor
                    val logger = dispatcher.logger
                    if (executor != null) {
                        // shutdown() stops new work but lets tasks that are already queued finish.
                        executor.shutdown()
                        logger.debug("PayKitAnalytics", "Executor service shutdown.")
                    }
                    val scheduledExecutor: ExecutorService? = dispatcher.scheduledExecutor
                    if (scheduledExecutor != null) {
                        scheduledExecutor.shutdown()
                        logger.debug("PayKitAnalytics", "Scheduled executor service shutdown.")
                    }
                    val futureTasks = dispatcher.futureTasks
                    if (!futureTasks.isEmpty()) {
                        futureTasks.clear()
                        logger.debug("PayKitAnalytics", "FutureTask list cleared.")
                    }
                    // The store is closed last, after both executors are shut down and the futures
                    // are cleared.
                    dispatcher.store.close()
                    logger.debug("PayKitAnalytics", "Shutdown completed.")

                    // The lock keeps concurrent starts from interleaving the prepare, add and
                    // execute steps.
                    synchronized(dispatcher) {
                        dispatcher.logger.debug("PayKitAnalytics", "startDelivery(false)")
                        dispatcher.prepareExecutor()
                        dispatcher.prepareScheduler()
                        val dataSource = dispatcher.dataSource
                        val handlers = dispatcher.handlers
                        val logger = dispatcher.logger
                        val worker = DeliveryWorker(dataSource, handlers, logger)
                        val task = AnalyticsDispatcher.DeliveryTask(worker)
                        dispatcher.futureTasks.add(task)
                        val executor: Executor? = dispatcher.executor
                        // This relies on prepareExecutor() having set executor; if it is null,
                        // this throws NullPointerException.
                        executor!!.execute(task)
                    }
                }
            }
        }
    }
}

