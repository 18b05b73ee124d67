/*
 * Raises a caught Throwable again as an IllegalArgumentException.
 */
package app.time;

public final class WrappedArgumentException extends IllegalArgumentException {
    public WrappedArgumentException(Throwable cause) {
        super(cause);
    }
}
