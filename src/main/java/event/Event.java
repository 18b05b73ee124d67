/*
 * Event type whose toString always returns the same fixed text.
 */
package event;

public final class Event<T> {
    @Override
    public final String toString() {
        return "Event{type: null, payload: null}";
    }
}
