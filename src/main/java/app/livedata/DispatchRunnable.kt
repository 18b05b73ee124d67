/*
 * Runs one task picked by kind, casting owner to the type that task expects, so a mismatched owner
 * throws ClassCastException. Kind 0 is the refresh of DatabaseLiveData. It registers the table
 * observer with the invalidation tracker once, then recomputes the value under the computing lock
 * while needsCompute stays set, and passes the result to i. Kind 7 sets up a PerfTransportManager
 * and then drains its queued events. Kind 11 splits a toolbar's children between an inline and an
 * overflow container to fit the root width. The last kind writes a pending key map of
 * SessionMetadata.
 */
package app.livedata

import android.content.pm.PackageManager
import android.view.View

import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.y_2

import appstate.AppStateTracker

import collections.LinkedEntryMap

import com.appsflyer.AFLogger
import com.appsflyer.internal.AFd1fSDK
import com.appsflyer.internal.AFg1mSDK
import com.google.android.material.search.SearchView
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarLayoutManager

import config.LogSourceFlag
import config.PerfConfig

import layout.LayoutHost

import media.RequestBuilderUrl

import metadata.SessionMetadata

import proto.AndroidAppInfoMessage
import proto.AppInfoMessage

import toolbar.OverflowLayoutController

import transport.LogTransport
import transport.PerfTask
import transport.PerfTransportManager
import transport.RateLimiter

import util.CollectionUtils

import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.TimeUnit

class DispatchRunnable(val kind: Int, val owner: Any) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> refresh()
            1 -> (owner as SearchView).i()
            2 -> LayoutHost.runPending(owner as LayoutHost)
            3 -> {
                // Throws ClassCastException when the layout manager's adapter is not a
                // MonthCalendarAdapter.
                val adapter = (owner as MonthCalendarLayoutManager).F.adapter
                (adapter as MonthCalendarAdapter).q()
            }
            4 -> (owner as MonthCalendarAdapter).q()
            5 -> {
                val builder = owner as RequestBuilderUrl
                // Released builders get no update; an unreleased builder with a null callback
                // throws NullPointerException from the !!.
                if (!builder.released) {
                    val callback = builder.callback
                    callback!!.onUpdate(builder)
                }
            }
            6 -> {
                val bar = owner as ContentLoadingProgressBar
                bar.b = false
                bar.a = -1L
                bar.visibility = View.GONE
            }
            7 -> initPerfMonitor()
            8 -> AFLogger.a(owner as Array<AFg1mSDK>)
            9 -> AFd1fSDK.a(owner as AFd1fSDK)
            10 -> com.batch.android.m0.m_2.z(owner as com.batch.android.m0.m_2)
            11 -> {
                val controller = owner as OverflowLayoutController
                val inline = controller.inlineContainer
                if (inline != null) {
                    val overflow = controller.overflowContainer
                    if (overflow != null) {
                        val root = controller.rootView
                        val available = root.width - root.paddingLeft - root.paddingRight
                        // Move everything but the last overflow child back into the inline container.
                        while (overflow.childCount > 1) {
                            // Taking the second-to-last child and inserting it at index 0 keeps
                            // order: overflow [A, B, X] gives inline [A, B, ...] and leaves X, the
                            // overflow's last child, in place.
                            val position = overflow.childCount - 2
                            val child = overflow.getChildAt(position)
                            overflow.removeViewAt(position)
                            inline.addView(child, 0)
                        }
                        val indicator = controller.overflowIndicator
                        if (indicator != null) {
                            indicator.visibility = View.GONE
                        }
                        var total = OverflowLayoutController.widthOf(controller.leadingView)
                        // The last inline child is never measured or moved; only the children
                        // before it count toward the total and can go to overflow.
                        val movable = inline.childCount - 1
                        for (i in 0 until movable) {
                            total += OverflowLayoutController.widthOf(inline.getChildAt(i))
                        }
                        // Example: available 300, a leading view of 50 and three movable children
                        // of 100 give 350. A 30-wide indicator makes it 380, and removing the
                        // first child drops it to 280, so one child moves. If the total never
                        // fits, every movable child moves.
                        if (total > available) {
                            if (indicator != null) {
                                indicator.visibility = View.VISIBLE
                                total += OverflowLayoutController.widthOf(indicator)
                            }
                            // Collect leading children until the remaining ones fit.
                            val moved = ArrayList<View>()
                            for (i in 0 until movable) {
                                val child = inline.getChildAt(i)
                                total -= OverflowLayoutController.widthOf(child)
                                moved.add(child)
                                if (total <= available) {
                                    break
                                }
                            }
                            if (moved.isNotEmpty()) {
                                inline.removeViews(0, moved.size)
                                for (view in moved) {
                                    // Each moved view goes just before the overflow's last child,
                                    // so the moved views keep their order.
                                    overflow.addView(view, overflow.childCount - 1)
                                }
                            }
                            // Returning here skips the hint animation, which is reached only when
                            // everything fits inline.
                            return
                        }
                        val hint = controller.hintView
                        if (hint != null && hint.visibility == View.VISIBLE) {
                            val animator = controller.hintAnimator
                            // The hint animator starts only if it has not already started, and the
                            // reverse animator is cancelled first.
                            if (!animator.isStarted) {
                                controller.reverseAnimator.cancel()
                                animator.start()
                            }
                        }
                    }
                }
            }
            else -> {
                val keys = owner as SessionMetadata.PendingKeys
                var map: Map<String, String>? = null
                keys.scheduledTask.set(null)
                synchronized(keys) {
                    // Under the lock on keys, a marked map is copied and its mark cleared while
                    // the same reference is kept; an unmarked map leaves map null, and nothing is
                    // written.
                    if (keys.pendingMap.isMarked) {
                        map = keys.pendingMap.reference.snapshot()
                        val pending = keys.pendingMap
                        pending.set(pending.reference, false)
                    }
                }
                if (map != null) {
                    val metadata = keys.metadata
                    // The write happens outside the lock and uses the copy taken under it.
                    metadata.store.writeKeys(metadata.sessionId, map, keys.isInternal)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun refresh() {
        val livedata = owner as DatabaseLiveData<*>
        (livedata as y_2<Any?>).also {
            // Register the table observer once, before the first query.
            if (livedata.observerAdded.compareAndSet(false, true)) {
                // compareAndSet sets observerAdded before registration, so only the first refresh
                // registers the observer, even when several refreshes run at once.
                val tracker: InvalidationTracker = livedata.database.invalidationTracker
                val wrapped: InvalidationTracker.Observer =
                    InvalidationTracker.DelegatingObserver(tracker, livedata.observer)
                val tableNames = tracker.resolveTableNames(wrapped.tables)
                val tableIds = ArrayList<Int>(tableNames.size)
                for (name in tableNames) {
                    // Names are looked up in lowercase with Locale.US; a name missing from
                    // tableIdLookup throws IllegalArgumentException.
                    val tableId = tracker.tableIdLookup[name.lowercase(Locale.US)] as Int?
                        ?: throw IllegalArgumentException("There is no table with name $name")
                    tableIds.add(tableId)
                }
                val ids = CollectionUtils.toIntArray(tableIds)
                val entry = InvalidationTracker.ObserverEntry(wrapped, ids, tableNames)
                val previous = synchronized(tracker.observerMap) {
                    val map = tracker.observerMap
                    // An observer that is already present keeps its entry, and that entry is
                    // returned as previous. Otherwise the new entry is appended at the tail,
                    // becoming both start and end of an empty map, and previous is null.
                    val existing = map.getEntry(wrapped)
                    val value: Any?
                    if (existing != null) {
                        value = existing.value
                    } else {
                        // Append a new entry at the end of the linked map.
                        val added = LinkedEntryMap.Entry(wrapped, entry)
                        map.size++
                        val end = map.end
                        if (end == null) {
                            map.start = added
                            map.end = added
                        } else {
                            end.next = added
                            added.previous = end
                            map.end = added
                        }
                        value = null
                    }
                    value as InvalidationTracker.ObserverEntry?
                }
                // Triggers are synced only for a newly added observer whose onAdded call returns
                // true, and only while the database is open.
                if (previous == null && tracker.observedTableTracker.onAdded(*ids)) {
                    val database = tracker.database
                    if (database.openDatabase?.delegate?.isOpen == true) {
                        tracker.syncTriggers(database.openHelper().writableDatabase())
                    }
                }
            }
            // let's compute the new value!
            do {
                // computed stays false when this thread does not get the lock. The do-while
                // repeats when it did compute and needsCompute was set again after the inner loop
                // ended but before computing was released, a window in which another thread's
                // attempt to compute fails.
                var computed = false
                // Only the thread that wins computing computes; a thread that loses exits and
                // leaves the work to the holder's loop.
                if (livedata.computing.compareAndSet(false, true)) {
                    // as long as we're computing, let's recycle.
                    var value: Any?
                    try {
                        value = null
                        // Each pass clears needsCompute before calling computeFunction, so an
                        // invalidation during the call sets it again and causes another pass; only
                        // the last value is passed to i.
                        while (livedata.needsCompute.compareAndSet(true, false)) {
                            try {
                                value = livedata.computeFunction.call()
                                computed = true
                            } catch (e: Exception) {
                                // A failing computation is wrapped in RuntimeException; finally
                                // still releases computing, while needsCompute stays cleared.
                                throw RuntimeException("Exception while computing database live data.", e)
                            }
                        }
                        if (computed) {
                            it.i(value)
                        }
                    } finally {
                        // release compute lock
                        livedata.computing.set(false)
                    }
                }
            } while (computed && livedata.needsCompute.get())
        }

    }

    private fun initPerfMonitor() {
        val manager = owner as PerfTransportManager
        val platformApp = manager.platformApp
        platformApp.ensureActive()
        val context = platformApp.applicationContext
        manager.context = context
        manager.packageName = context.packageName
        manager.config = PerfConfig.getInstance()
        manager.rateLimiter = RateLimiter(
            manager.context, com.google.firebase.perf.util.i_2(100L, 1L, TimeUnit.MINUTES)
        )
        manager.appStateTracker = PerfAppState.tracker()
        val transportFactoryProvider = manager.transportFactoryProvider
        val config = manager.config
        // LogSourceFlag is created lazily under a lock on its class, so concurrent callers share
        // one instance.
        val flag = synchronized(LogSourceFlag::class.java) {
            if (LogSourceFlag.instance == null) {
                LogSourceFlag.instance = LogSourceFlag()
            }
            LogSourceFlag.instance
        }
        val configuredSource = config.remoteConfig.getRemoteConfigValueOrDefault("fpr_log_source", -1L)
        val sourceNames = LogSourceFlag.sourceNames
        var logSource: String? = null
        // A remote value, default -1, that maps to a name in sourceNames wins and is saved in the
        // device cache. Any other value falls back to the cached string from flag, or to FIREPERF
        // when b() on it returns false.
        if (sourceNames.containsKey(configuredSource)) {
            logSource = sourceNames[configuredSource]
        }
        if (logSource != null) {
            config.deviceCache.setValue("com.google.firebase.perf.LogSourceName", logSource)
        } else {
            val cached = config.cachedString(flag)
            logSource = if (cached.b()) cached.a() else "FIREPERF"
        }
        manager.transport = LogTransport(transportFactoryProvider, logSource)
        // The tracker is registered with a weak reference to PerfTransportManager.instance, not to
        // owner.
        manager.appStateTracker.register(WeakReference(PerfTransportManager.instance))
        val traceMetric = AppInfoMessage.newBuilder()
        manager.appInfoBuilder = traceMetric
        val app = manager.platformApp
        app.ensureActive()
        val applicationId = app.options.applicationId
        // Each setter on a builder's b is preceded by r() on that same builder.
        traceMetric.r()
        AppInfoMessage.setAppId(traceMetric.b, applicationId)
        val metric = AndroidAppInfoMessage.newBuilder()
        metric.r()
        AndroidAppInfoMessage.setPackageName(metric.b as AndroidAppInfoMessage, manager.packageName)
        metric.r()
        AndroidAppInfoMessage.setSdkVersion(metric.b as AndroidAppInfoMessage)
        var packageInfo = ""
        try {
            val versionName = manager.context.packageManager
                .getPackageInfo(manager.context.packageName, 0).versionName
            if (versionName != null) {
                packageInfo = versionName
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // the version name stays empty
        }
        metric.r()
        AndroidAppInfoMessage.setVersionName(metric.b as AndroidAppInfoMessage, packageInfo)
        traceMetric.r()
        AppInfoMessage.setAndroidAppInfo(traceMetric.b, metric.n() as AndroidAppInfoMessage)
        manager.initialized.set(true)
        // Dispatch events queued before initialization finished.
        while (true) {
            // Events are polled one at a time, and each runs as PerfTask kind 0 on
            // manager.executor. A null poll is skipped, and the loop ends once the queue is empty,
            // after initialized has been set.
            val pending = manager.pendingEvents
            if (pending.isEmpty()) {
                return
            }
            val message = pending.poll()
            if (message != null) {
                manager.executor.execute(PerfTask(0, manager, message))
            }
        }
    }

    private object PerfAppState {
        fun tracker(): AppStateTracker = AppStateTracker.getInstance()
    }
}
