/*
 * Single-method producer interface that returns a T from each get call.
 */
package callback;

public interface Supplier<T> {
    T get();
}
