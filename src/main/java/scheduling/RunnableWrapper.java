/*
 * Forwards both run and toString to the wrapped Runnable, so the wrapper behaves and prints
 * exactly as the task it holds.
 */
package scheduling;

public final class RunnableWrapper implements Runnable {
    public final Runnable runnable;

    public RunnableWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        return this.runnable.toString();
    }
}
