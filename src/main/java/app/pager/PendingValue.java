/*
 * Immutable box around one value of any type, which may be null.
 */
package app.pager;

public final class PendingValue {

    public final Object value;

    public PendingValue(Object value) {
        this.value = value;
    }
}
