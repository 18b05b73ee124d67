/*
 * A checked exception that also keeps its message in a public field.
 */
package app.localization2;

public class WrappedException extends Exception {

    public final String message;

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }

}
