/*
 * Passes each event bundle to analyticsConnector.d together with the fixed strings "clx" and
 * "_ae".
 */
package crashlytics.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

import ca.a_2;

public final class AnalyticsEventLogger implements AnalyticsEventHandler {
    @NonNull
    public final a_2 analyticsConnector;

    public AnalyticsEventLogger(@NonNull a_2 analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }

    @Override
    public final void logEvent(Bundle params) {
        // Every event goes out with the same two strings, so callers cannot choose either one.
        analyticsConnector.d("clx", "_ae", params);
    }
}
