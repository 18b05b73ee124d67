/*
 * Background task that takes at most one package name per call from the service's pending trigger
 * queue and broadcasts a TRIGGERS_AVAILABLE intent aimed at that package. It records the
 * elapsed-realtime send time on the service. onTriggerHandled is called on every run, whether or
 * not a package was queued.
 */
package app.measurement;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import clock.ElapsedClock;
import compat.BroadcastCompat;
import compat.BroadcastOptionsCompat;

import j$.util.Objects;

public final class TriggerUriNotifier extends BaseTask {
    public final MeasurementService service;

    public TriggerUriNotifier(MeasurementService measurementService, TaskRunner taskRunner) {
        super(taskRunner);
        Objects.requireNonNull(measurementService);
        this.service = measurementService;
    }

    @Override
    public final void drainTriggers() {
        MeasurementService measurementService = this.service;
        measurementService.scheduler().assertOnThread();
        // pollFirst removes the head or yields null when the queue is empty, in which case no
        // broadcast or timestamp update happens.
        String packageName = (String) measurementService.pendingTriggerPackages.pollFirst();
        if (packageName != null) {
            ((ElapsedClock) measurementService.clock()).getClass();
            measurementService.lastTriggerNotificationTime = SystemClock.elapsedRealtime();
            measurementService.log().verbose.report(packageName, "Sending trigger URI notification to app");
            Intent intent = new Intent();
            intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            intent.setPackage(packageName);
            Context context = measurementService.app.context;
            // From API 34 the broadcast carries options built from BroadcastOptions.makeBasic as a
            // Bundle; older releases send it plain.
            if (Build.VERSION.SDK_INT < 34) {
                context.sendBroadcast(intent);
            } else {
                BroadcastCompat.sendBroadcast(context, intent, BroadcastOptionsCompat.prepare(BroadcastOptions.makeBasic()).toBundle());
            }
        }
        measurementService.onTriggerHandled();
    }
}
