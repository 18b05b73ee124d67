/*
 * Locker whose lock and unlock do nothing, offered as a shared INSTANCE.
 */
package mf;

import org.jetbrains.annotations.NotNull;

public final class NoOpLock implements Locker {
    @NotNull
    public static final NoOpLock INSTANCE = new NoOpLock();

    @Override
    public final void lock() {
    }

    @Override
    public final void unlock() {
    }
}
