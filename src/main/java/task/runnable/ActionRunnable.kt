/*
 * Runs one of sixteen unrelated jobs on an untyped target, chosen by caseId when run() is called.
 * Every branch casts action to the type it expects, so a caseId paired with the wrong object
 * throws ClassCastException. Ids 0 to 14 have their own branches, and any other id falls to the
 * observer branch. The longer paths refresh an installation's registration or token, record a
 * start-up trace, release a listener registry, and hand constraint-tracked work to a delegate
 * worker, settling that worker's future with Failure or Retry or leaving it to the delegate's
 * result.
 */
package task.runnable

import analytics.AnalyticsDispatcher

import android.util.Log

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.D_2
import androidx.lifecycle.Lifecycle
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import callbacks.WorkerResultRunnable

import cashpay.CashPayLifecycleObserver

import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.perf.metrics.AppStartTrace

import constraints.ConstraintListening
import constraints.ConstraintsTracker

import events.PlayerReleasedEvent

import executors.DirectExecutor

import futures.BaseFuture

import installs.InstallationEntry
import installs.InstallationStore

import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher

import listeners.ListenerRegistry

import metrics.TraceRecord

import player.ControlsLayoutManager

import tasks.IndexedRunnable

import ui.ToggleHost

import workers.ConstraintTrackingLog

import worklog.WorkLogger

import workmanager.WorkManagerInstance

internal class ActionRunnable(
    val caseId: Int,
    val action: Any
) : Runnable {
    /**
     * Requires action to be a ConstraintTrackingWorker, and does nothing if its future is already
     * cancelled. Otherwise every exit settles future exactly once: Failure when there is no class
     * name, no delegate or no stored work spec; Retry when constraints are unmet or when g is set
     * after startWork throws. When the delegate starts, WorkerResultRunnable is left to carry the
     * result.
     */
    private fun runConstraintTrackingWork() {
        val worker = action as ConstraintTrackingWorker
        if (worker.future.value !is BaseFuture.Cancelled) {
            // The delegate class name is read from the input data under this key; both null and
            // empty fall through to the error log at the end.
            val className = worker.b.b.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
            val logger = WorkLogger.get()
            if (className != null && className.length != 0) {
                // The delegate is built from the class name, and a null delegate fails the job at
                // once.
                worker.delegate = worker.b.e.a(worker.applicationContext, className, worker.e)
                if (worker.delegate == null) {
                    logger.debug(ConstraintTrackingLog.TAG, "No worker to delegate to.")
                    worker.future.set(ListenableWorker.Result.Failure())
                    return
                }
                val workManager = WorkManagerInstance.getInstance(worker.applicationContext)
                val workSpecStore = workManager.database.workSpecStore()
                val workSpecId = worker.b.id.toString()
                // The work spec is looked up by this worker's own id; without it the constraints
                // cannot be checked, so the job fails.
                val workSpec = workSpecStore.findWorkSpec(workSpecId)
                if (workSpec == null) {
                    worker.future.set(ListenableWorker.Result.Failure())
                    return
                }
                val trackers = workManager.trackers
                val constraintsTracker = ConstraintsTracker(trackers)
                val dispatcher: CoroutineDispatcher = workManager.workTaskExecutor.taskCoroutineDispatcher
                // Constraint listening starts on the task dispatcher with worker as the callback.
                // The returned job is wrapped in IndexedRunnable(11, job) and attached to future
                // with a direct executor, so it runs on whichever thread completes the future.
                val job: CompletableJob = ConstraintListening.listen(constraintsTracker, workSpec, dispatcher, worker)
                worker.future.addListener(IndexedRunnable(11, job), DirectExecutor())
                // Constraints are checked only once here, and the delegate starts only if every
                // one of them holds.
                if (constraintsTracker.areAllConstraintsMet(workSpec)) {
                    logger.debug(ConstraintTrackingLog.TAG, "Constraints met for delegate $className")
                    try {
                        val delegate = worker.delegate!!
                        val startWorkFuture = delegate.startWork()
                        // The delegate's result is passed on by WorkerResultRunnable on the
                        // executor worker.b.c, so this path returns without setting future itself.
                        startWorkFuture.addListener(WorkerResultRunnable(8, worker, startWorkFuture), worker.b.c)
                        return
                    } catch (e: Throwable) {
                        val tag = ConstraintTrackingLog.TAG
                        val message = "Delegated worker $className threw exception in startWork."
                        // 3 is Log.DEBUG, so the stack trace is logged only when the logger's
                        // minimum level allows debug output.
                        if ((logger as WorkLogger.Logcat).minimumLevel <= 3) {
                            Log.d(tag, message, e)
                        }
                        // g is read while holding the lock f, so the choice of result is made
                        // under the same lock other users of f hold. If g is set, the job retries;
                        // otherwise it fails.
                        synchronized(worker.f) {
                            if (worker.g) {
                                logger.debug(tag, "Constraints were unmet, Retrying.")
                                worker.future.set(ListenableWorker.Result.Retry())
                            } else {
                                worker.future.set(ListenableWorker.Result.Failure())
                            }
                        }
                        return
                    }
                }
                // Unmet constraints yield Retry, so the work is scheduled again instead of failed.
                logger.debug(ConstraintTrackingLog.TAG, "Constraints not met for delegate $className. Requesting retry.")
                worker.future.set(ListenableWorker.Result.Retry())
                return
            }
            // Reached only when the class name is null or empty.
            logger.error(ConstraintTrackingLog.TAG, "No worker to delegate to.")
            worker.future.set(ListenableWorker.Result.Failure())
        }
    }

    // The case id selects which task this runnable performs on its target.
    override fun run() {
        when (caseId) {
            0 -> {
                // Case 0 reads the stored entry while holding InstallationsManager.LOCK and a
                // ProcessLock. acquire may return null, which is why release uses a safe call in
                // finally.
                val manager = action as InstallationsManager
                val entry: InstallationEntry = synchronized(InstallationsManager.LOCK) {
                    val app = manager.app
                    app.ensureNotDeleted()
                    val lock = ProcessLock.acquire(app.applicationContext)
                    try {
                        manager.store.readEntry()
                    } finally {
                        lock?.release()
                    }
                }
                val registerError = InstallationStore.RegistrationStatus.REGISTER_ERROR
                val updated: InstallationEntry = try {
                    // A registered entry contacts the server only when its auth token has expired,
                    // and an unexpired token returns with no save and no callback. An entry with
                    // REGISTER_ERROR or UNREGISTERED status is registered afresh.
                    if (entry.registrationStatus() != registerError &&
                        entry.registrationStatus() != InstallationStore.RegistrationStatus.UNREGISTERED
                    ) {
                        if (!manager.expiryChecker.isAuthTokenExpired(entry)) {
                            return
                        }
                        manager.fetchAuthToken(entry)
                    } else {
                        manager.registerWithServer(entry)
                    }
                } catch (e: InstallationsException) {
                    manager.notifyFailure(e)
                    return
                }
                // The entry is saved first, then the id listener sees both the old and the new
                // entry, and the cached id changes only when the new status is REGISTERED.
                manager.saveEntry(updated)
                manager.updateIdListener(entry, updated)
                if (updated.registrationStatus() == InstallationStore.RegistrationStatus.REGISTERED) {
                    manager.updateCachedId(updated.installationId)
                }
                // REGISTER_ERROR fails callers. NOT_GENERATED or ATTEMPT_MIGRATION also fails
                // them, with an IOException asking for a retry. Any other status reports the state
                // reached.
                if (updated.registrationStatus() == registerError) {
                    manager.notifyFailure(InstallationsException())
                } else {
                    val status = updated.status
                    if (status != InstallationStore.RegistrationStatus.NOT_GENERATED &&
                        status != InstallationStore.RegistrationStatus.ATTEMPT_MIGRATION
                    ) {
                        manager.notifyStateReached(updated)
                    } else {
                        manager.notifyFailure(IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."))
                    }
                }
            }
            1 -> com.google.android.exoplayer2.source.rtsp.f_2.a(action as com.google.android.exoplayer2.source.rtsp.f_2)
            2 -> {
                // Case 2 runs its body only while p is null and sets p before anything else, so
                // later runs add nothing. Both subtraces start at c().a. The draw record ends at
                // p, and the class-load record ends at a() and is added only when g is non-null.
                val trace = action as AppStartTrace
                if (trace.p == null) {
                    trace.p = com.google.firebase.perf.util.l_2()
                    val drawBuilder = TraceRecord.newBuilder()
                    drawBuilder.setName("_experiment_onDrawFoQ")
                    drawBuilder.setClientStartTimeUs(trace.c().a)
                    drawBuilder.setDurationUs(trace.c().d(trace.p))
                    val drawRecord = drawBuilder.build()
                    val ttidBuilder = trace.d
                    ttidBuilder.addSubtrace(drawRecord)
                    if (trace.g != null) {
                        val classLoadBuilder = TraceRecord.newBuilder()
                        classLoadBuilder.setName("_experiment_procStart_to_classLoad")
                        classLoadBuilder.setClientStartTimeUs(trace.c().a)
                        classLoadBuilder.setDurationUs(trace.c().d(trace.a()))
                        ttidBuilder.addSubtrace(classLoadBuilder.build())
                    }
                    // The foreground flag is stored as the string attribute "true" or "false".
                    val foreground = if (trace.u) "true" else "false"
                    // copyOnWrite comes before each direct edit of instance, so the edit lands on
                    // the builder's own copy of the message.
                    ttidBuilder.copyOnWrite()
                    TraceRecord.customAttributesOf(ttidBuilder.instance).put("systemDeterminedForeground", foreground)
                    ttidBuilder.addCounter(trace.s, "onDrawCount")
                    val session = trace.q.toSessionRecord()
                    ttidBuilder.copyOnWrite()
                    TraceRecord.addSession(ttidBuilder.instance, session)
                    // The builder is handed to i only after every subtrace, attribute, counter and
                    // session has been added.
                    trace.i(ttidBuilder)
                }
            }
            3 -> {
                // Case 3 cancels e only when future f holds a Cancelled value, and does nothing
                // otherwise.
                val worker = action as CoroutineWorker
                if (worker.f.value is BaseFuture.Cancelled) {
                    worker.e.cancel()
                }
            }
            4 -> {
                // Case 4 gives both toggles the host's single enabled value, so the two never
                // differ after it runs.
                val host = action as ToggleHost
                val toggles = host.toggles
                val enabled = host.enabled
                toggles.first.setEnabled(enabled)
                toggles.second.setEnabled(enabled)
            }
            5 -> androidx.activity.n_2.a(action as androidx.activity.n_2)
            // Case 6 calls c() on each element of n, in iteration order.
            6 -> for (listener in (action as FragmentManager).n) {
                listener.c()
            }
            7 -> {
                // Case 7 works in two steps. When b is zero it sets c and sends ON_PAUSE to f.
                // Then, when a is zero and c is set, whether now or by an earlier run, it sends
                // ON_STOP and sets d. Example: b 0 and a 0 send both events in that order; b 1 and
                // a 0 with c false send neither.
                val owner = action as D_2
                val resumedCount = owner.b
                val registry = owner.f
                if (resumedCount == 0) {
                    owner.c = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            8 -> com.batch.android.c0.c_2.b(action as com.batch.android.c0.c_2)
            9 -> com.batch.android.m0.l_2.j(action as com.batch.android.m0.l_2)
            10 -> com.batch.android.o.e_2.d(action as com.batch.android.o.e_2)
            11 -> (action as ControlsLayoutManager).setUxState(2)
            12 -> {
                // Case 12 sends a PlayerReleasedEvent under id 1028, stamped with the current
                // event time, then marks every holder released. Each holder still owing a finished
                // event gets exactly one, and its flag is cleared first. A CopyOnWriteArraySet is
                // iterated over a snapshot, so the clear afterwards does not disturb the loop and
                // leaves the registry empty and marked released.
                val dispatcher = action as AnalyticsDispatcher
                val eventTime = dispatcher.currentEventTime()
                dispatcher.sendEvent(eventTime, 1028, PlayerReleasedEvent(eventTime))
                val registry = dispatcher.listeners
                val holders = registry.holders
                for (holder in holders as CopyOnWriteArraySet<ListenerRegistry.Holder>) {
                    holder.released = true
                    if (holder.needsFinishedEvent) {
                        holder.needsFinishedEvent = false
                        val flags = holder.flagsBuilder.build()
                        val listener = holder.listener
                        registry.finishedEvent.onIterationFinished(listener, flags)
                    }
                }
                holders.clear()
                registry.released = true
            }
            13 -> runConstraintTrackingWork()
            14 -> (action as CarouselLayoutManager).l1()
            else -> {
                // Any caseId outside 0 to 14 lands here and requires a CashPayLifecycleObserver,
                // which is passed to a on its owner's lifecycle.
                val observer = action as CashPayLifecycleObserver
                observer.lifecycleOwner.lifecycle.a(observer)
            }
        }
    }
}
