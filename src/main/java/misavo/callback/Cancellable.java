/*
 * Single-method contract through which callers ask for cancellation.
 */
package misavo.callback;

public interface Cancellable {


    void cancel();
}
