/*
 * Logs an analytics event and then blocks for up to 500 ms until a matching listener callback
 * arrives. logEvent, while holding lock, installs a one-count latch, hands the bundle to the
 * wrapped AnalyticsEventLogger and waits. onAnalyticsEvent counts that latch down when an event
 * with origin "_ae" comes in. The latch is reset to null after each wait.
 */
package crashlytics.analytics;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import crashlytics.f_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AnalyticsEventAwaiter implements AnalyticsEventListener, AnalyticsEventHandler {
    public final AnalyticsEventLogger logger;

    /**
     * Non-null only during a wait inside logEvent.
     */
    public CountDownLatch latch;

    /**
     * Serialises logEvent calls so only one latch exists at a time.
     */
    public final Object lock;

    public AnalyticsEventAwaiter(@NonNull AnalyticsEventLogger logger) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        lock = new Object();
        this.logger = logger;
    }

    @Override
    public final void onAnalyticsEvent(@NonNull Bundle params, @NonNull String origin) {
        // Reading the field once keeps a concurrent reset to null from striking between the check
        // and countDown.
        CountDownLatch latch = this.latch;
        if (latch != null && "_ae".equals(origin)) {
            latch.countDown();
        }
    }

    @Override
    public final void logEvent(Bundle params) {
        synchronized (lock) {
            f_2.a.c("Logging event _ae to Firebase Analytics with params " + params);

            latch = new CountDownLatch(1);
            logger.logEvent(params);

            f_2.a.c("Awaiting app exception callback from Analytics...");
            try {
                // A timeout is logged, not thrown, so the caller always continues after at most
                // 500 ms.
                boolean completed = latch.await(500, TimeUnit.MILLISECONDS);

                if (completed) {
                    f_2.a.c("App exception callback received from Analytics listener.");
                } else {
                    f_2.a.d(null,
                            "Timeout exceeded while awaiting app exception callback from Analytics listener.");
                }
            } catch (InterruptedException e) {
                android.util.Log.e("FirebaseCrashlytics", 
                        "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Clearing the latch makes listener callbacks no-ops until the next logEvent.
            latch = null;
        }
    }
}
