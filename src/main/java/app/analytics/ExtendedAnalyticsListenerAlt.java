/*
 * Second empty extension of AnalyticsListener; implementers supply the inherited methods only.
 */
package app.analytics;

public interface ExtendedAnalyticsListenerAlt extends AnalyticsListener {
}
