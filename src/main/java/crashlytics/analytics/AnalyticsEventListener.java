/*
 * Callback receiving an analytics event's parameter bundle and its origin string.
 */
package crashlytics.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

public interface AnalyticsEventListener {
    void onAnalyticsEvent(@NonNull Bundle params, @NonNull String origin);
}
