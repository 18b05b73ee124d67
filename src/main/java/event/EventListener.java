/*
 * Callback interface that receives an Event with a given payload type.
 */
package event;

public interface EventListener<T> {
    void onEvent(Event<T> event);
}
