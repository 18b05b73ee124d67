/*
 * Contract for an event sink: attach to analytics, report enablement, process events, flush,
 * reset.
 */
package app.analytics2;

import com.segment.analytics.kotlin.core.BaseEvent;

import org.jetbrains.annotations.NotNull;

public interface EventSink {

    void attach(@NotNull com.segment.analytics.kotlin.core.a_2 analytics);
    boolean isEnabled();
    void process(@NotNull BaseEvent event);
    void flush();
    void reset();

}
