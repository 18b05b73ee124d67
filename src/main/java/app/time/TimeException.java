/*
 * Unchecked exception for time errors, built from a message, a cause, or both.
 */
package app.time;

public class TimeException extends RuntimeException {
    public TimeException(String message) {
        super(message);
    }

    public TimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public TimeException(Throwable cause) {
        super(cause);
    }
}
