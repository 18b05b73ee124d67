/*
 * Observer callback that is handed a Supplier instead of a value.
 */
package callback;

public interface Observable<T> {

    interface Observer<T> {
        void accept(Supplier<T> dataSupplier);
    }
}
