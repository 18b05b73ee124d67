/*
 * Builds an event sink, an event logger and an empty list of pending events. It then subscribes a
 * CallbackAdapter that holds this object to the given provider observable.
 */
package app.crashlytics;

import analytics.AnalyticsProvider;
import app.listeners.CallbackAdapter;
import app.tagmanager.SharedHelpers;
import callback.Observable;
import deferred.Subscribable;
import events.EventSink;
import events.EventSinkImpl;
import java.util.ArrayList;
import logging.EventLogger;

public final class CrashlyticsInitializer {
    /**
     * A raw list that starts empty.
     */
    public final ArrayList pendingEvents;
    /**
     * Volatile, so a replacement written from another thread is seen by every reader.
     */
    public volatile EventSink eventSink;
    public volatile EventLogger eventLogger;

    public CrashlyticsInitializer(Observable<AnalyticsProvider> providerObservable) {
        EventSinkImpl sink = new EventSinkImpl();
        SharedHelpers logger = new SharedHelpers(24);
        this.eventSink = sink;
        this.pendingEvents = new ArrayList<>();
        this.eventLogger = logger;
        // The callback is made and subscribed only after all three fields are set, so a callback
        // that fires at once on subscribe finds them filled. The cast throws ClassCastException if
        // the observable is not Subscribable.
        CallbackAdapter callback = new CallbackAdapter(8, this);
        ((Subscribable) providerObservable).subscribe(callback);
    }
}
