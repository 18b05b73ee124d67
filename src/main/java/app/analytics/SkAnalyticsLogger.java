/*
 * Logger2 subclass with one shared instance tagged SKAnalytics.
 */
package app.analytics;

import app.deeplink.Logger2;

import org.jetbrains.annotations.NotNull;

public final class SkAnalyticsLogger extends Logger2 {
    @NotNull
    public static final SkAnalyticsLogger TAG = new SkAnalyticsLogger("SKAnalytics");

    public SkAnalyticsLogger(String str) {
        super(str);
    }
}
