/*
 * Immutable holder for a single value of any type, possibly null.
 */
package app.pager;

public final class ResultValue {

    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
