/*
 * Contract for analytics sinks: event data arrives as mutable lists of kotlin Pair name-value
 * entries, screen views carry shop and language strings, and sanitizeName must return non-null.
 */
package app.analytics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface AnalyticsListener {
    void setEnabled(boolean activated);

    void trackEvent(@NotNull String name, @NotNull ArrayList<kotlin.Pair<String, Object>> data);

    void trackScreen(String screenName, String shopName, String lang);

    void trackEventWithItems(@NotNull String name, @NotNull ArrayList<kotlin.Pair<String, Object>> data);

    @NotNull
    String sanitizeName(@NotNull String name);
}
