/*
 * Contract for adding a listener with an Executor and removing an o_2 registration.
 */
package event;

import com.google.firebase.messaging.o_2;

import java.util.concurrent.Executor;

public interface EventSource {
    void addListener(Executor executor, EventListener eventListener);
    void removeListener(o_2 registration);
}
